/*
 * Holds a single int constant, DEFAULT, set to 0 in a static initializer.
 */
package app.generated;

public final class BindingDefaults {

    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }
}
