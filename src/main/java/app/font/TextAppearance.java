/*
 * Reads text-appearance attributes from a style resource and applies them to a TextPaint: size,
 * color, shadow, letter spacing and typeface. The typeface comes from a font resource when it
 * loads at once, otherwise from a family name or a generic family, and loadFontAsync can then
 * fetch the font resource in the background. font and fontResolved are shared state. Once
 * fontResolved is true, loadTypeface returns the stored font without loading, and the async
 * callbacks set it when a request ends.
 */
package app.font;

import app.selratra.util.FieldBinder;

import app.resources.FontResolver;

import app.resources.FontResultCallback;

import app.client.ViewState;

import network.tls.UrlUtils;

import styleable.StyleableIds;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

public final class TextAppearance {
    public Typeface font;
    /**
     * Becomes true once a load attempt has finished, whether it succeeded or failed.
     */
    public boolean fontResolved = false;
    /**
     * Zero when the style names no font resource, which loadFontAsync treats as nothing to fetch.
     */
    public final int fontResId;
    public final String fontFamilyName;
    public final int fontFamilyType;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public ColorStateList textColor;
    public float textSize;
    public final int textStyle;
    public final ColorStateList shadowColor;

    public TextAppearance(Context context, int i) {
        // The numeric arguments below are positions in the StyleableIds.TEXT_APPEARANCE array, not
        // resource ids.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, StyleableIds.TEXT_APPEARANCE);
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = ViewState.getColorStateList(context, obtainStyledAttributes, 3);
        ViewState.getColorStateList(context, obtainStyledAttributes, 4);
        ViewState.getColorStateList(context, obtainStyledAttributes, 5);
        this.textStyle = obtainStyledAttributes.getInt(2, 0);
        // The family type defaults to 1, which ensureTypeface maps to sans-serif.
        int familyType = obtainStyledAttributes.getInt(1, 1);
        this.fontFamilyType = familyType;
        // Position 12 is preferred and 10 is used when 12 has no value. The resource id and the
        // family name string are both read from the chosen position.
        int fontIndex = 12;
        if (!obtainStyledAttributes.hasValue(12)) {
            fontIndex = 10;
        }
        this.fontResId = obtainStyledAttributes.getResourceId(fontIndex, 0);
        this.fontFamilyName = obtainStyledAttributes.getString(fontIndex);
        obtainStyledAttributes.getBoolean(14, false);
        ColorStateList shadowColorList = ViewState.getColorStateList(context, obtainStyledAttributes, 6);
        this.shadowColor = shadowColorList;
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);
        // Each TypedArray is recycled once read, before the next one is obtained.
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(i, StyleableIds.LETTER_SPACING);
        // Letter spacing is applied only when the style sets it, so the 0 returned for an absent
        // value never overrides the paint.
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
        this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    // Falls back to a generic family chosen by the family type when no named font is set.
    public final void ensureTypeface() {
        Typeface typeface = this.font;
        int style = this.textStyle;
        // An already loaded font is kept; the family name is tried only while no font is set.
        if (typeface == null) {
            String familyName = this.fontFamilyName;
            if (familyName != null) {
                this.font = Typeface.create(familyName, style);
            }
        }
        if (this.font == null) {
            int familyType = this.fontFamilyType;
            // Type 1 maps to sans-serif, 2 to serif, 3 to monospace, and any other value to the
            // default typeface.
            if (familyType != 1) {
                if (familyType != 2) {
                    if (familyType != 3) {
                        this.font = Typeface.DEFAULT;
                    } else {
                        this.font = Typeface.MONOSPACE;
                    }
                } else {
                    this.font = Typeface.SERIF;
                }
            } else {
                this.font = Typeface.SANS_SERIF;
            }
            // The generic family is re-created with the text style. For example, style 1 on serif
            // gives a bold serif.
            this.font = Typeface.create(this.font, style);
        }
    }

    /**
     * Loads the font resource synchronously, re-creates it with textStyle, and then fills any gap
     * through ensureTypeface. It always leaves fontResolved true, so later calls return the stored
     * font.
     */
    public final Typeface loadTypeface(Context context) {
        if (this.fontResolved) {
            return this.font;
        }
        // A restricted context skips the resource load and goes straight to the fallback.
        if (!context.isRestricted()) {
            try {
                Typeface typeface = FontResolver.getFont(context, this.fontResId);
                this.font = typeface;
                if (typeface != null) {
                    this.font = Typeface.create(typeface, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
                // The fallback typeface is used below.
            } catch (Exception e) {
                // Any other failure is logged, and the fallback below still runs.
                Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            }
        }
        ensureTypeface();
        this.fontResolved = true;
        return this.font;
    }

    /**
     * Sets a provisional font first. If the font is already resolved, or there is no font
     * resource, the callback is called at once with fromCache true. Otherwise an async load
     * starts, and FontRequestCallback later updates font and fontResolved.
     */
    public final void loadFontAsync(Context context, FieldBinder fieldBinder) {
        if (isFontAvailable(context)) {
            loadTypeface(context);
        } else {
            ensureTypeface();
        }
        int i = this.fontResId;
        // With no font resource there is nothing to fetch, so the provisional font becomes final.
        if (i == 0) {
            this.fontResolved = true;
        }
        if (this.fontResolved) {
            fieldBinder.onTypefaceChanged(this.font, true);
            return;
        }
        try {
            FontResultCallback fontRequestCallback = new FontRequestCallback(this, fieldBinder);
            ThreadLocal tempTypedValue = FontResolver.tempTypedValue;
            if (context.isRestricted()) {
                // A restricted context reports failure code -4 through the callback instead of
                // loading.
                fontRequestCallback.callbackFailAsync(-4);
                return;
            }
            FontResolver.loadFont(context, i, new TypedValue(), 0, fontRequestCallback, false, false);
            return;
        } catch (Resources.NotFoundException ignored) {
            // A missing resource is reported as code 1 and any other exception as -3; both cases
            // mark the font resolved so no retry happens.
            this.fontResolved = true;
            fieldBinder.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            this.fontResolved = true;
            fieldBinder.onFontRetrievalFailed(-3);
        }
    }

    /**
     * Probes the font resource with a null callback and returns true only when loadFont hands back
     * a typeface at once. It returns false for id 0 or a restricted context, and the probed
     * typeface is not stored.
     */
    public final boolean isFontAvailable(Context context) {
        Typeface typeface = null;
        int i = this.fontResId;
        if (i != 0) {
            ThreadLocal tempTypedValue = FontResolver.tempTypedValue;
            if (!context.isRestricted()) {
                typeface = FontResolver.loadFont(context, i, new TypedValue(), 0, null, false, true);
            }
        }
        return typeface != null;
    }

    /**
     * Applies the font first, then the text color for the paint's drawable state. With no color
     * set it uses opaque black (0xFF000000). The shadow color is 0 when no shadow color is set.
     */
    public final void applyTextAppearance(Context context, TextPaint textPaint, FieldBinder fieldBinder) {
        applyFontAsync(context, textPaint, fieldBinder);
        ColorStateList colorStateList = this.textColor;
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        ColorStateList shadowColorList = this.shadowColor;
        int i = 0;
        if (shadowColorList != null) {
            i = shadowColorList.getColorForState(textPaint.drawableState, shadowColorList.getDefaultColor());
        }
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, i);
    }

    /**
     * When the font loads synchronously it is applied directly. Otherwise the fallback font is
     * applied now, and FallbackFontCallback reapplies the real font to the same paint when the
     * async load finishes.
     */
    public final void applyFontAsync(Context context, TextPaint textPaint, FieldBinder fieldBinder) {
        if (isFontAvailable(context)) {
            applyTypeface(context, textPaint, loadTypeface(context));
            return;
        }
        ensureTypeface();
        applyTypeface(context, textPaint, this.font);
        loadFontAsync(context, new FallbackFontCallback(this, context, textPaint, fieldBinder));
    }

    public final void applyTypeface(Context context, TextPaint textPaint, Typeface typeface) {
        // A non-null typeface adjusted for the current configuration replaces the requested one.
        Typeface adjusted = UrlUtils.adjustTypeface(context.getResources().getConfiguration(), typeface);
        if (adjusted != null) {
            typeface = adjusted;
        }
        textPaint.setTypeface(typeface);
        // Styles requested but missing from the typeface are simulated on the paint.
        int i = ~typeface.getStyle() & this.textStyle;
        // Example: textStyle 3 (bold italic) on a typeface whose style is 1 gives ~1 & 3 = 2, so
        // there is no fake bold but a -0.25 skew simulates italic.
        textPaint.setFakeBoldText((i & 1) != 0);
        textPaint.setTextSkewX((i & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
