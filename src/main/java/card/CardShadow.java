/*
 * Pads horizontally by the shadow size and vertically by 1.5 times it, optionally adding corner
 * room.
 */
package card;

/**
 * The padding a card's shadow needs, as CardView computes it.
 */
public final class CardShadow {
    private static final double COS_45 = Math.cos(Math.toRadians(45));

    public static float horizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        // Corner room is (1 - cos 45°) * radius; radius 10 adds about 2.93.
        return addPaddingForCorners ? (float) (maxShadowSize + (1 - COS_45) * cornerRadius) : maxShadowSize;
    }

    public static float verticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize * 1.5f + (1 - COS_45) * cornerRadius) : maxShadowSize * 1.5f;
    }
}
