package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

/**
 * Stand-in for the native-ads template library (com.google.android.ads.nativetemplates), which
 * can't be had here.
 */
public class NativeTemplateStyle {
    public static class Builder {
        public Builder withMainBackgroundColor(ColorDrawable mainBackgroundColor) {
            return this;
        }

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
