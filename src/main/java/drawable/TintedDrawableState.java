/*
 * Shared state for WrappedDrawable: it combines its own configuration mask with that of an
 * optional inner state, and each WrappedDrawable it makes points back to it.
 */
package drawable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class TintedDrawableState extends Drawable.ConstantState {
    public int changingConfigurations;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public Drawable.ConstantState drawableState;

    @Override
    public int getChangingConfigurations() {
        // The masks are ORed: an own mask of 0x1 with an inner 0x4 gives 0x5, and with no inner
        // state only the own mask is returned.
        int state = drawableState != null ? drawableState.getChangingConfigurations() : 0;
        int conf = changingConfigurations;
        return conf | state;
    }

    @Override
    public Drawable newDrawable() {
        return newDrawable(null);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        WrappedDrawable drawable = new WrappedDrawable();
        drawable.constantState = this;
        if (drawableState != null) {
            // Each new drawable gets its own inner drawable, made from drawableState with the same
            // Resources.
            drawable.setDrawable(drawableState.newDrawable(res));
        }
        WrappedDrawable.ensureInitialized();
        return drawable;
    }
}
