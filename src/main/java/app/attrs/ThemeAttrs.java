/*
 * Holds a single public static array of three int constants, shared by reference with every
 * caller.
 */
package app.attrs;

public final class ThemeAttrs {
    public static final int[] themeAttrs = {2130903825, 2130903918, 2130904022};
}
