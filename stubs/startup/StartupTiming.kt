// Stand-in for the embedded web server's start-up timing: when it started and whether the next start
// event is the first.
package startup

class StartupTiming(var startTime: Long, var isFirstStart: Boolean)
