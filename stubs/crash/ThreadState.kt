// Stand-in for Crashlytics' report of a thread's exception cause (the nested exception of a stack
// trace): only passed on.
package crash

class ThreadState
