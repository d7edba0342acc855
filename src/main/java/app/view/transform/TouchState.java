package app.view.transform;

import android.view.MotionEvent;

public class TouchState
{
    public float downX;
    public float downY;
    public float lastX;
    public float lastY;
    public float startScale;
    public int pointerId1;
    public int pointerId2;
    public boolean dragging;
    public Listener listener;
    // The two-finger rotation gesture: each pointer's index and last position, the angle change
    // since the last move, and whether the next move only records the baseline.
    public int firstPointerIndex = -1;
    public int secondPointerIndex = -1;
    public float firstX;
    public float firstY;
    public float secondX;
    public float secondY;
    public float angle;
    public boolean starting;

    public TouchState(Listener listener)
    {
        this.listener = listener;
        // INVALID_POINTER_ID means no pointer is tracked; both slots start out holding it.
        pointerId1 = MotionEvent.INVALID_POINTER_ID;
        pointerId2 = MotionEvent.INVALID_POINTER_ID;
    }

    public interface Listener
    {
    }

    public static class DefaultListener implements Listener
    {
    }

}
