/*
 * Forwards the end of an animation to TaskHolder.onTaskFinished for its holder; start and repeat
 * are ignored.
 */
package ad.video.player;

import android.view.animation.Animation;

public class AnimationEndListener implements Animation.AnimationListener {
    public final TaskHolder taskHolder;

    public AnimationEndListener(TaskHolder holder) {
        this.taskHolder = holder;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        TaskHolder.onTaskFinished(taskHolder);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
