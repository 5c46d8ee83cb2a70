// Stand-in for kotlin-reflect's internal classifier kinds (only the one the project names).
package jn

enum class c_2 {
    DECLARATION
}
