// Stand-in for a library's pooled chunk that AbstractProtocol's kind-4 pool hands out and takes
// back. Only the type is used.
package u5

class Chunk
