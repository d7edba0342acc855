/*
 * Draws an element group scaled uniformly to fit the space the view is measured into, and maps
 * touches back to content coordinates by dividing by that scale. A GestureDetector selects the
 * element under the finger on down, selects on a confirmed tap and translates on drag. A
 * ScaleGestureDetector scales the selection on pinch, and TouchState follows two pointers to feed
 * rotation increments through TransformHandler. Selection lives in assetGroup.selected: it is set
 * on down and cleared on up. setAssetGroup must be called before drawing or touching, because
 * onDraw and every listener dereference assetGroup.
 */
package app.zoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.lang.reflect.Field;

import app.layer.element.ElementBuilder;
import app.layer.element.ElementGroup;
import app.view.transform.Size2;
import app.view.transform.TouchState;

/**
 * Draws an ElementGroup scaled to fit the view.
 * Touching selects the element under the finger; dragging moves it, pinching scales it
 * and turning two fingers rotates it.
 */
public class ZoomView extends View {

    public float scale;    // Factor applied to the element group when drawing, chosen to fit the view.
    /**
     * Recomputed on each multi-pointer event before the scale detector runs, so onScale and rotate
     * pivot around the current finger midpoint.
     */
    public float focusX;    // Midpoint of the two touching pointers, in unscaled content coordinates.
    public float focusY;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;
    /**
     * Holds the previous positions and indices of the first and second pointer, the rotation
     * increment and a flag for a fresh two-finger start.
     */
    public TouchState touchState;
    /**
     * Null until setAssetGroup is called. While it is null, onMeasure falls back to the default
     * measurement.
     */
    public ElementGroup assetGroup;

    public ZoomView(Context context) {
        super(context);
        gestureDetector = new GestureDetector(getContext(), new GestureListener());
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
        touchState = new TouchState(new TransformHandler());
        try {
            // Sets the detector's private minimum span to 20 pixels so pinches with fingers close
            // together still scale. If the field is missing or inaccessible, the stack trace is
            // printed and the default span is kept.
            final Field minSpan = scaleDetector.getClass().getDeclaredField("mMinSpan");
            minSpan.setAccessible(true);
            minSpan.set(scaleDetector, 20);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the bitmap of the first element in list order that has one, or null when the group
     * is empty or no element has a bitmap.
     */
    public Bitmap getReplaceBitmap() {
        Bitmap out = null;
        for (int i = 0; i < assetGroup.elements.size(); i++){
            Bitmap bitmap = assetGroup.elements.get(i).element.getBitmap();
            if (bitmap != null){
                out = bitmap;
                break;
            }
        }
        return out;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Save and restore keep the scale from affecting anything drawn on the canvas afterwards.
        canvas.save();
        canvas.scale(scale, scale);
        assetGroup.drawAll(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(assetGroup != null) {
            int w = MeasureSpec.getSize(widthMeasureSpec);
            int h = MeasureSpec.getSize(heightMeasureSpec);
            Size2 s = assetGroup.getSize();
            int tw = s.width;
            int th = s.height;
            // Compares aspect ratios by cross-multiplying, with no division. Example: spec
            // 1080x1920 and content 2000x1000 give 1,080,000 < 3,840,000, so the width fits, h =
            // 1000*1080/2000 = 540 and scale = 0.54.
            if (w * th < h * tw) {
                h = th * w / tw;
                scale = (float)w / (float)tw;
            } else {
                w = tw * h / th;
                scale = (float)h / (float)th;
            }
            // Only the spec sizes are used, not their modes. The integer division in the chosen
            // branch truncates the fitted side.
            this.setMeasuredDimension(w, h);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {

        // Detect zooming.
        if(e.getPointerCount() > 1) {
            // Example: pointers at (100,200) and (300,400) with scale 0.5 give a focus of
            // (400,600) in content units.
            this.focusX = (e.getX(0) + e.getX(1)) / 2f / scale;
            this.focusY = (e.getY(0) + e.getY(1)) / 2f / scale;
            scaleDetector.onTouchEvent(e);
        }

        // Detect panning and tapping.
        gestureDetector.onTouchEvent(e);

        // Detect rotation.
        TouchState touchState = this.touchState;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchState.firstX = e.getX();
                touchState.firstY = e.getY();
                // Pointer 0 is the first finger down, so this records index 0 as the first
                // pointer.
                touchState.firstPointerIndex = e.findPointerIndex(e.getPointerId(0));
                touchState.angle = 0f;
                touchState.starting = true;
                break;
            case MotionEvent.ACTION_UP:
                touchState.firstPointerIndex = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // Rotation needs both pointers tracked and the second index still inside this
                // event's pointer count.
                if (touchState.firstPointerIndex != -1 && touchState.secondPointerIndex != -1
                        && e.getPointerCount() > touchState.secondPointerIndex) {
                    float x = e.getX(touchState.firstPointerIndex);
                    float y = e.getY(touchState.firstPointerIndex);
                    float x1 = e.getX(touchState.secondPointerIndex);
                    float y1 = e.getY(touchState.secondPointerIndex);
                    // The first move after a pointer goes down sets the angle to 0 and only stores
                    // positions. This gives a baseline, because the values stored on pointer down
                    // are not used for an angle.
                    if (touchState.starting) {
                        touchState.angle = 0f;
                        touchState.starting = false;
                    } else {
                        // Angle change of the line between both pointers, kept within -180..180 degrees.
                        float previous = (float) Math.toDegrees((float) Math.atan2(touchState.secondY - touchState.firstY,
                                touchState.secondX - touchState.firstX));
                        // Example: a previous line at 170 degrees and a current one at -170 give a
                        // delta of -340, which the wrap below turns into +20.
                        float delta = (float) Math.toDegrees((float) Math.atan2(y1 - y, x1 - x)) % 360f - previous % 360f;
                        touchState.angle = delta;
                        if (delta < -180f) {
                            touchState.angle = delta + 360f;
                        } else if (delta > 180f) {
                            touchState.angle = delta - 360f;
                        }
                    }
                    // The angle is an increment since the last move, so repeated calls accumulate
                    // the rotation on the element.
                    if (touchState.listener != null) {
                        ((TransformHandler) touchState.listener).rotate(touchState.angle);
                    }
                    // The current positions become the baseline for the next move's angle.
                    touchState.secondX = x1;
                    touchState.secondY = y1;
                    touchState.firstX = x;
                    touchState.firstY = y;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                touchState.secondX = e.getX();
                touchState.secondY = e.getY();
                touchState.secondPointerIndex = e.findPointerIndex(e.getPointerId(e.getActionIndex()));
                touchState.angle = 0f;
                touchState.starting = true;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // With no second pointer tracked, rotation stops until another pointer goes down.
                touchState.secondPointerIndex = -1;
                break;
        }

        // Clear the selection when the finger lifts.
        if(e.getActionMasked() == MotionEvent.ACTION_UP) {
            // This runs after the gesture detector, so the selection made in onDown lasts for the
            // whole gesture.
            if (assetGroup.selected != null) {
                assetGroup.selected = null;
                assetGroup.invalidateViews();
            }
        }

        // Consuming every event keeps the rest of the gesture's event stream coming to this view.
        return true;
    }

    public void setAssetGroup(ElementGroup elementGroup){
        assetGroup = elementGroup;
        // Links the group back to this view as its hostView.
        assetGroup.hostView = this;
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Selects the element under the finger, or null when none is hit. This replaces any
            // earlier selection at the start of each gesture.
            assetGroup.selected = assetGroup.findElementAt(new PointF(e.getX() / scale, e.getY() / scale));
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // The element is looked up again from the tap point rather than taken from the
            // selection, which is already cleared on up.
            ElementBuilder element = assetGroup.findElementAt(new PointF(e.getX() / scale, e.getY() / scale));
            if(element != null) {
                element.element.select(assetGroup);
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            ElementBuilder selected = assetGroup.selected;
            if (selected != null) {
                // GestureDetector gives the previous position minus the current one. Dividing by
                // scale turns view pixels into content units.
                selected.element.translate(distanceX / scale, distanceY / scale);
            }
            assetGroup.invalidateViews();
            return true;
        }
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector scaleDetector) {
            // The factor is the ratio of the current span to the previous span, so each call
            // applies only the change since the last event.
            float delta = scaleDetector.getScaleFactor();
            ElementBuilder selected = assetGroup.selected;
            if (selected != null) {
                // The pivot is the midpoint set in onTouchEvent just before the detector was fed
                // this event.
                selected.element.postScale(delta, delta, focusX, focusY);
            }
            assetGroup.invalidateViews();
            return true;
        }
    }

    public class TransformHandler extends TouchState.DefaultListener {
        // Rotates the selected element by the angle change of the two-finger gesture.
        public void rotate(float degrees) {
            ElementBuilder selected = assetGroup.selected;
            if (selected != null) {
                // Rotates around the same finger midpoint that scaling uses.
                selected.element.rotate(degrees, focusX, focusY);
            }
            assetGroup.invalidateViews();
        }
    }
}
