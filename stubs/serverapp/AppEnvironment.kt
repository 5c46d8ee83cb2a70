// Stand-in for the embedded web server's application environment (what an application runs in).
package serverapp

interface AppEnvironment
