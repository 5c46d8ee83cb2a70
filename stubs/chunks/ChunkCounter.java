// Stand-in for an ad SDK's chunk counter under a recovered name: next is the counter byte the next
// chunk gets, starting at the given value.
package chunks;

public class ChunkCounter {
    public int next;

    public ChunkCounter(int next) {
        this.next = next;
    }
}
