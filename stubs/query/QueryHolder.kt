// Stand-in for the database library's shared statement: database is the database it runs on and
// sqlText() its SQL.
package query

interface QueryHolder {
    val database: Any?

    fun sqlText(): String
}
