// Stand-in for a library's merged string checks: isEmpty is true for null or "".
package util

object StringChecks {
    @JvmStatic
    fun isEmpty(value: String?): Boolean = value.isNullOrEmpty()
}
