/*
 * Holds the tint list, tint mode, changing configurations and wrapped constant state that tinted
 * drawables share, copying all four from another state when one is given.
 * getChangingConfigurations combines this state's flags with those of the wrapped state.
 */
package app.tint;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Shared state for tinted drawables. Both newDrawable overloads wrap a new drawable of the wrapped
 * state so that it can be tinted.
 */
public final class TintConstantState extends Drawable.ConstantState {

    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public int changingConfigs;
    public Drawable.ConstantState constantState;

    public TintConstantState(TintConstantState from) {
        if (from != null) {
            changingConfigs = from.changingConfigs;
            constantState = from.constantState;
            tintList = from.tintList;
            tintMode = from.tintMode;
        }
    }

    @Override
    public int getChangingConfigurations() {
        // The flags are combined with a bitwise OR, and a null wrapped state adds 0.
        return changingConfigs | (constantState != null ? constantState.getChangingConfigurations() : 0);
    }

    @Override
    public Drawable newDrawable() {
        // constantState must be set before this is called; a null constantState throws
        // NullPointerException.
        return DrawableCompat.wrap(constantState.newDrawable());
    }

    @Override
    public Drawable newDrawable(Resources res) {
        return DrawableCompat.wrap(constantState.newDrawable(res));
    }
}
