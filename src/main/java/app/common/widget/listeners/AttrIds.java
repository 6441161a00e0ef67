/*
 * Exposes a single attribute resource id in a public static, mutable array.
 */
package app.common.widget.listeners;

public class AttrIds {
    public static int[] attrs = {
            2130969378
    };
}
