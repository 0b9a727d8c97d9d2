package com.google.android.play.core.assetpacks;

/**
 * A small shared holder of the media helpers, picked by kind.
 */
public final class q0_2 {
    public final int kind;

    public q0_2(int kind) {
        this.kind = kind;
    }
}
