/*
 * Callbacks through which elements register with their owner and report taps on replaceable
 * elements.
 */
package app.res.color;

import app.layer.element.SourcedElement;
import app.layer.element.TextBoxLayer;

public interface LayerHost
{
    String getName();
    void addBlock(TextBoxLayer block);
    void addElement(SourcedElement element);
    /** A replaceable element was tapped. */
    void onElementClick(SourcedElement element);
}
