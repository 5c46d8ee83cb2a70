// Stand-in for a pending completion that the embedded web server keeps while it stops.
package core

interface CompletionHandle
