// Stand-in for the Firebase transport library's event priorities (only those the project names).
package t7

enum class c_2 {
    DEFAULT,
    HIGHEST
}
