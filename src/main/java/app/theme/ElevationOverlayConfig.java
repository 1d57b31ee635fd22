/*
 * Resolves the theme's elevation overlay settings and the display density once, when the object is
 * constructed. The results are kept in final fields for later readers.
 */
package app.theme;

import android.content.Context;
import android.util.TypedValue;

import com.ly.kfzthkx.R;

import util.AppUtils;

public final class ElevationOverlayConfig {
    public final boolean elevationEnabled;
    public final int elevationColor;
    public final int elevationAccentColor;
    public final int surfaceColor;
    public final float density;
    /**
     * Math.round of 5.1000000000000005 gives 5, so the scale is the constant 5.
     */
    public static final int ELEVATION_SCALE = (int) Math.round(5.1000000000000005d);

    public ElevationOverlayConfig(Context context) {
        TypedValue enabledValue = AppUtils.resolveAttribute(context, R.attr.elevationOverlayEnabled);
        // Overlay is enabled only if the attribute resolves, is a boolean, and is nonzero;
        // otherwise it is false.
        boolean enabled = enabledValue != null && enabledValue.type == TypedValue.TYPE_INT_BOOLEAN && enabledValue.data != 0;
        // A color attribute that cannot be resolved yields 0.
        int overlayColor = AppUtils.getColor(context, R.attr.elevationOverlayColor, 0);
        int overlayAccentColor = AppUtils.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surface = AppUtils.getColor(context, R.attr.colorSurface, 0);
        float displayDensity = context.getResources().getDisplayMetrics().density;
        this.elevationEnabled = enabled;
        this.elevationColor = overlayColor;
        this.elevationAccentColor = overlayAccentColor;
        this.surfaceColor = surface;
        this.density = displayDensity;
    }
}
