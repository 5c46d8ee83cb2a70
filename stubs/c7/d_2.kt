// Stand-in for the analytics SDK's kinds of forwarded events (only the one the project names).
package c7

enum class d_2 {
    CUSTOM_APP_EVENTS
}
