// Stand-in for an appcompat-internal callback interface that compat.BridgeAdapter implements; the
// project calls none of its members through this type.
package androidx.appcompat.widget

interface q_2
