package card;

import android.graphics.drawable.Drawable;

/**
 * What MediaUtils' card helpers need from a card view (CardView's own delegate is package-private).
 */
public interface CardDelegate {
    Drawable getCardBackground();

    boolean getUseCompatPadding();

    boolean getPreventCornerOverlap();

    void setShadowPadding(int left, int top, int right, int bottom);
}
