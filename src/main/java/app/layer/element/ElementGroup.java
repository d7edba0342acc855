/*
 * Holds one group's element builders in a SparseArray, plus the current selection and two optional
 * views to repaint. drawAll passes the selected element's index, or -1, to every element so each
 * can dim itself. findElementAt walks backwards, so the last-drawn element wins a hit.
 */
package app.layer.element;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.SparseArray;
import android.view.View;

import app.view.transform.Size2;

public class ElementGroup
{
    public SparseArray<ElementBuilder> elements;
    public Size2 sizeOverride;
    public View overlayView;
    public View hostView;
    public ElementBuilder selected;

    public ElementGroup()
    {
        elements = new SparseArray<>();
    }

    public void drawAll(Canvas canvas)
    {
        for (int i = 0; i < elements.size(); i++)
        {
            ElementBuilder se = elements.get(i);
            se.element.draw(canvas, selected == null ? -1 : selected.element.index);
        }
    }

    public Size2 getSize()
    {
        if (sizeOverride != null)
            return sizeOverride;
        // With no override and no elements this returns null.
        return elements.size() > 0 ? elements.get(0).size : null;
    }

    public void invalidateViews()
    {
        // postInvalidate may be called off the UI thread.
        if (hostView != null)
            hostView.postInvalidate();
        if (overlayView != null)
            overlayView.postInvalidate();
    }

    public ElementBuilder findElementAt(PointF point)
    {
        for (int i = elements.size() - 1; i >= 0; i--)
        {
            if (elements.get(i).element.hitTest(point))
                return elements.get(i);
        }
        return null;
    }

}
