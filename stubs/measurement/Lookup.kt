// Stand-in for Firebase measurement's flag lookup: currentValue() is the flag's value now.
package measurement

interface Lookup {
    fun currentValue(): Any
}
