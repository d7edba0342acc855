/*
 * An empty class with no fields or methods.
 */
package ad.video.player;

public class PlaceholderStub {
}
