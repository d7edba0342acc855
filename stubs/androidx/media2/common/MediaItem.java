// Stand-in for androidx.media2.common.MediaItem (media2 is not served by the registry): a media item
// with its metadata.
package androidx.media2.common;

public class MediaItem {
    private MediaMetadata metadata;

    public MediaItem(MediaMetadata metadata) {
        this.metadata = metadata;
    }

    public MediaMetadata getMetadata() {
        return metadata;
    }

    public void setMetadata(MediaMetadata metadata) {
        this.metadata = metadata;
    }
}
