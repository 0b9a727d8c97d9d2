/*
 * Image view that always measures square. When exactly one of the two sides is EXACTLY, that size
 * is used for both; otherwise the smaller of the two given sizes is used.
 */
package com.dorvetor.screenmirror;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        boolean widthFixed = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY;
        boolean heightFixed = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;

        int size;
        // Example: width EXACTLY 300 with height AT_MOST 500 gives 300 by 300, while both EXACTLY
        // at 300 and 200 gives 200 by 200.
        if (widthFixed ^ heightFixed) {
            size = widthFixed ? width : height;
        } else {
            size = Math.min(width, height);
        }

        setMeasuredDimension(size, size);
    }
}
