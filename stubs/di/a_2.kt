// Stand-in for the library base class that CoreUtils extends (only its no-argument constructor is used).
package di

abstract class a_2
