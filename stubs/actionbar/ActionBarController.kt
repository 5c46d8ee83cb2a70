// Stand-in for appcompat's internal action bar class that compat.BridgeAdapter's menu callback
// checks its delegate against. No member is read.
package actionbar

open class ActionBarController
