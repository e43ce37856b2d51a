/*
 * Reads the theme's elevation overlay colors and the screen density once, then tints a background
 * color for a given elevation. A bigger elevation gives a stronger overlay on a logarithmic curve,
 * and an optional accent is added on top at a fixed low alpha. The background's own alpha is kept.
 */
package app.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

import org.adventist.cear.my10.R;

public final class ElevationOverlayColors {
    /**
     * 2% of 255 is 5.1, which rounds to 5.
     */
    public static final int OVERLAY_ALPHA = (int) Math.round(255 * 0.02);

    public final int surfaceColor;
    public final int overlayColor;
    public final int accentColor;
    public final float density;
    public final boolean enabled;

    public ElevationOverlayColors(final Context context) {
        final boolean enabled =
                MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int overlayColor =
                MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        int accentColor =
                MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        final int surfaceColor =
                MaterialColors.getColor(context, R.attr.colorSurface, 0);
        final float density = context.getResources().getDisplayMetrics().density;

        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }

    public final int compositeElevationColor(final int backgroundColor, final float elevation) {
        final float alphaFraction;
        // A zero or negative elevation or density gives alpha 0, so the background comes back
        // unchanged apart from the accent check.
        if (density <= 0 || elevation <= 0) {
            alphaFraction = 0;
        } else {
            // Overlay alpha grows logarithmically with the elevation in dp, capped at 1.
            final float elevationDp = elevation / density;
            alphaFraction =
                    Math.min(((float) Math.log1p(elevationDp) * 4.5F + 2.0F) / 100.0F, 1.0F);
        }

        final int backgroundAlpha = Color.alpha(backgroundColor);
        // The background is made opaque for blending, and its original alpha is put back at the
        // end. A background with alpha 128 gives a result with alpha 128.
        final int compositeBackgroundColor =
                ColorUtils.setAlphaComponent(backgroundColor, 255);
        int overlayColor = MaterialColors.layer(
                compositeBackgroundColor,
                this.overlayColor,
                alphaFraction);
        // The accent is added only when some overlay was applied and an accent color is set.
        if (alphaFraction > 0 && accentColor != 0) {
            overlayColor = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(accentColor, OVERLAY_ALPHA), overlayColor);
        }

        return ColorUtils.setAlphaComponent(overlayColor, backgroundAlpha);
    }
}
