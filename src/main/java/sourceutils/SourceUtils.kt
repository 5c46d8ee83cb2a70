package sourceutils

/** The sources without repeats: an entry equal to an earlier one is dropped. */
fun <T> List<T>.toSourceList(): List<T> = distinct()
