/*
 * Connects a seek bar to the host view model. Touch start and touch stop set host.isSeeking and
 * pass the same value to updateSeekState. On release it refreshes progress and time, resumes
 * playback if shouldResume is set, and seeks the player to the bar position. It also warns when
 * the release point lies past the buffered data while offline.
 */
package ad.video.player;

import android.widget.SeekBar;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;

import dpsdk.internal.core.base.feed.toast.ToastHelper;
import dp.sdk.util.DpUtils;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PhotoModelViewModel host;

    public SeekBarListener(PhotoModelViewModel host) {
        this.host = host;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        host.isSeeking = true;
        PhotoModelViewModel.updateSeekState(host, true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        host.isSeeking = false;
        PhotoModelViewModel.updateSeekState(host, false);
        // refresh progress and time text after seek
        PhotoModelViewModel.refreshProgress(host, true);
        PhotoModelViewModel.refreshTime(host, true);
        // Playback resumes only if shouldResume is set; the seek to the release position is sent
        // either way, after play.
        if (host.shouldResume) {
            host.play();
        }
        host.playerView.oOO0(seekBar.getProgress());
        // Converts the buffered percentage to bar units: with max 1000 and 40 percent buffered, w
        // is 400, so a release at 600 with no network shows the seek tip.
        float w = host.playerView.getBufferedPercentage() / 100f * seekBar.getMax();
        if (seekBar.getProgress() > w && !DpUtils.isNetworkConnected(DpUtils.appContext)) {
            ToastHelper.show(DpUtils.appContext,
                    seekBar.getResources().getString(R.string.ttdp_str_seek_net_tip),
                    DPToastType.NONE);
        }
    }
}
