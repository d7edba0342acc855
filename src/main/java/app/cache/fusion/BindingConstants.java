/*
 * Declares one shared integer constant, NO_ID, whose value is zero.
 */
package app.cache.fusion;

public final class BindingConstants {
    public static final int NO_ID = 0;
}
