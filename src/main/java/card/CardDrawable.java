package card;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A card's rounded background, as MediaUtils' card helpers read and update it.
 */
public abstract class CardDrawable extends Drawable {
    public float cornerRadius;
    public float shadowSize;
    public boolean useCompatPadding;
    public boolean addPaddingForCorners;

    public abstract void updateBounds(Rect bounds);
}
