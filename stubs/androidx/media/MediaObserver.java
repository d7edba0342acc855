// Stand-in for the media helper androidx.media.MediaObserver (not in any served androidx artifact): a
// lifecycle observer that pauses its media2 player on pause and closes it on destroy.
package androidx.media;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media2.player.MediaPlayer;

public class MediaObserver implements DefaultLifecycleObserver {
    private final MediaPlayer player;

    public MediaObserver(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        player.pause();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        player.close();
    }
}
