// Stand-in for a Firebase measurement internal under a recovered name (analytics are not served; events are dropped):
// where a consent setting came from, each with the one-character code it is written as.
package measurement;

public enum StatusSource {
    UNSET('0'),
    API('1'),
    MANIFEST('2'),
    INITIALIZATION('3');

    public final char code;

    StatusSource(char code) {
        this.code = code;
    }
}
