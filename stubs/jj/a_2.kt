// Stand-in for a server library's application object: the module loader (ModuleFunctionLoader,
// qj.d_2) hands it to each module function. No member is read.
package jj

open class a_2
