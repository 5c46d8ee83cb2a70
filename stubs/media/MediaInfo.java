// Part of the recovered device-link SDK's player layer (app/player) that the first commit lacks: what
// a player plays, as getMediaInfo answers it (its first two strings).
package media;

public final class MediaInfo {
    public final String source;
    public final String metadata;

    public MediaInfo(String source, String metadata) {
        this.source = source;
        this.metadata = metadata;
    }
}
