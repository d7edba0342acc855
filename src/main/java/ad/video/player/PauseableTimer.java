/*
 * A one-shot timer on the main looper that calls a listener's onShow or onHide after a delay, and
 * can be paused and resumed without losing the time already waited. start() records the start time
 * and delay and posts message 20 (show) or 21 (hide). pause() removes whichever message is queued,
 * records it in pendingWhat and subtracts the time already waited. resume() posts it again with
 * the time left, and reset() clears every field and queued message.
 */
package ad.video.player;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public class PauseableTimer implements Handler.Callback {
    public final Handler handler;
    /**
     * Milliseconds left before the queued message is due; each pause reduces it.
     */
    public long remainingDelay;
    public TimerListener listener;
    /**
     * The message pause() removed (20 or 21), or 0 when nothing is waiting to be resumed.
     */
    public int pendingWhat = 0;
    public long startTime;

    public PauseableTimer() {
        handler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        int what = msg.what;
        if (what == 20) {
            // Removes any other queued copies of the same message, so the listener is called once
            // for them.
            handler.removeMessages(20);
            if (listener != null) {
                listener.onShow();
            }
        } else if (what == 21) {
            handler.removeMessages(21);
            if (listener != null) {
                listener.onHide();
            }
        }
        // Returns true for every message, which marks it as handled by this callback.
        return true;
    }

    public void start(TimerListener listener, int type, int delay) {
        this.listener = listener;
        // The uptime clock stops during deep sleep, matching the clock Handler uses for delayed
        // messages.
        startTime = SystemClock.uptimeMillis();
        remainingDelay = delay;
        // For any type other than 1 or 2, nothing is posted, but the listener and timing fields
        // are still set.
        if (type == 1) {
            handler.sendEmptyMessageDelayed(20, delay);
        } else if (type == 2) {
            handler.sendEmptyMessageDelayed(21, delay);
        }
    }

    public void resume() {
        // startTime restarts so that a later pause subtracts only the time waited since this
        // resume.
        startTime = SystemClock.uptimeMillis();
        long delay = remainingDelay;
        // Clamped at zero, so a remaining delay of -50 ms becomes 0 and the message is due at
        // once.
        if (delay < 0) {
            delay = 0L;
        }
        if (pendingWhat == 21) {
            handler.sendEmptyMessageDelayed(21, delay);
        } else if (pendingWhat == 20) {
            handler.sendEmptyMessageDelayed(20, delay);
        }
        // Cleared so that a second resume() with no pause between posts nothing.
        pendingWhat = 0;
    }

    public void reset() {
        pendingWhat = 0;
        startTime = 0L;
        remainingDelay = 0L;
        handler.removeCallbacksAndMessages(null);
    }

    // Drops the queued message and keeps the time still left so resume() can re-post it.
    public void pause() {
        // Message 20 is checked first, so if both are queued only 20 is recorded. Example:
        // start(l, 1, 5000) followed by a pause 2000 ms later leaves remainingDelay at 3000, and
        // resume() posts 20 with a 3000 ms delay.
        if (handler.hasMessages(20)) {
            handler.removeMessages(20);
            pendingWhat = 20;
            long pause = SystemClock.uptimeMillis() - startTime;
            remainingDelay -= pause;
        } else if (handler.hasMessages(21)) {
            handler.removeMessages(21);
            pendingWhat = 21;
            long pause = SystemClock.uptimeMillis() - startTime;
            remainingDelay -= pause;
        }
    }

    public interface TimerListener {
        void onShow();

        void onHide();
    }
}
