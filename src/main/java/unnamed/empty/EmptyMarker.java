/*
 * An empty public class; only the default constructor exists.
 */
package unnamed;

public class EmptyMarker {
}
