/*
 * Null checks that throw NullPointerException, with or without the name as message, plus theme
 * attribute lookups.
 */
package util;

import android.content.Context;
import android.util.TypedValue;

public final class AppUtils {
    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** The theme's value of attr, or null when the theme doesn't set it. */
    public static TypedValue resolveAttribute(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    public static int getColor(Context context, int attr, int defaultColor) {
        TypedValue value = resolveAttribute(context, attr);
        if (value == null) {
            return defaultColor;
        }
        // A reference to a color resource sets resourceId, so the color is loaded from that
        // resource. A literal color leaves resourceId at 0 and the ARGB value in data.
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
