/*
 * Draws a vertical level indicator: a rounded track filling the view, a rounded bar inside it
 * whose top edge rises as progress nears max, and an icon near the bottom that can turn slightly
 * with the level. onSizeChanged stores the size and usable track length, then onLayout rebuilds
 * paints, rectangles and the icon matrix through initialize and reapplies the saved progress.
 * setProgress maps a value to the bar's top and redraws, so a nonzero max must be set first.
 */
package com.dorvetor.screenmirror.web.ui.player.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dorvetor.screenmirroring.miracast.sharescreen.R;

import styleable.VolumeViewStyleable;

import animation.FadeOutListener;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class VolumeView extends View {
    public Paint iconPaint;
    public Bitmap iconBitmap;
    public RectF trackRect;
    public RectF progressRect;
    public Paint trackPaint;
    public Paint progressPaint;
    public Matrix matrix;

    public int trackRadius = 25;
    public int progressRadius = 12;
    public int padding = 12;
    public int viewHeight = 0;
    public int viewWidth = 0;
    public int margin = 8;

    public float progress = 0;
    public float max = 0;


    public float trackLength = 0;

    public float rotation = 0f;
    public boolean rotateEnabled = true;

    /**
     * Without an icon attribute initialize falls back to the default drawable, and the rotate flag
     * read here defaults to false whatever the field starts as.
     */
    public VolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconBitmap = null;
        matrix = new Matrix();
        TypedArray a = getContext().obtainStyledAttributes(attrs, VolumeViewStyleable.VOLUME_VIEW, 0, 0);
        int bitmapId = a.getResourceId(R.styleable.VolumeView_volumeViewIcon, -1);
        if (bitmapId != -1) {
            iconBitmap = BitmapFactory.decodeResource(getResources(), bitmapId);
        }
        rotateEnabled = a.getBoolean(R.styleable.VolumeView_volumeRotate, false);
        a.recycle();
        initialize();
    }

    public final void initialize() {
        trackPaint = new Paint();
        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setColor(Color.BLACK);
        trackPaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(Color.parseColor("#1976D2"));
        progressPaint.setAntiAlias(true);

        iconPaint = new Paint();
        iconPaint.setStyle(Paint.Style.FILL);
        iconPaint.setAntiAlias(true);

        if (iconBitmap == null) {
            iconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_brightness);
        }

        // Centres the icon horizontally with its bottom edge trackRadius above the view's bottom.
        float iconX = (viewWidth / 2.0f) - (iconBitmap.getWidth() / 2.0f);
        float iconY = viewHeight - iconBitmap.getHeight() - trackRadius;

        matrix.setTranslate(iconX, iconY);

        // Starting progress of margin plus trackRadius, 33, which the first onLayout passes back
        // to setProgress.
        float defProgress = margin + trackRadius;
        progress = defProgress;

        trackRect = new RectF(padding, padding, viewWidth - padding, viewHeight - padding);
        // Simplifies to trackLength + margin + trackRadius, the bottom of the bar area, so the bar
        // starts with zero height; with trackLength 294, top and bottom are both 327.
        float top = viewHeight - (viewHeight - (trackLength + margin + trackRadius));
        progressRect = new RectF(trackRadius + margin, top, viewWidth - trackRadius - margin, viewHeight - trackRadius - margin - iconBitmap.getHeight());
    }

    public final void fadeOut() {
        long duration = 250; // 250 milliseconds

        // Fades to transparent over 250 ms with no delay, with FadeOutListener receiving the
        // animation callbacks.
        animate().setInterpolator(new FastOutSlowInInterpolator())
                .alpha(0.0f)
                .setDuration(duration)
                .setStartDelay(0)
                .setListener(new FadeOutListener(this))
                .start();
    }

    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawRoundRect(trackRect, trackRadius, trackRadius, trackPaint);

        canvas.drawRoundRect(progressRect, progressRadius, progressRadius, progressPaint);

        if (rotateEnabled) {
            // Turns about the icon's centre, matching where initialize placed it; postRotate
            // composes onto the translation already in the matrix.
            float iconY = viewHeight - (iconBitmap.getHeight() / 2.0f) - trackRadius;
            float iconX = (viewWidth / 2f);
            matrix.postRotate(rotation, iconX, iconY);
        }

        canvas.drawBitmap(iconBitmap, matrix, iconPaint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // initialize resets progress and its bar, so the value set before is applied again.
        float savedProgress = progress;
        initialize();
        setProgress(savedProgress);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;

        // Needs iconBitmap set; with h 400 and a 40-pixel icon, 400 - 66 - 40 = 294.
        trackLength = h - (trackRadius + margin) * 2 - iconBitmap.getHeight();
    }

    public void setBitmapIcon(int resid) {
        iconBitmap = BitmapFactory.decodeResource(getResources(), resid);
        // Repositions the icon exactly as initialize does, since the new bitmap may have another
        // size.
        float iconX = (viewWidth / 2.0f) - (iconBitmap.getWidth() / 2.0f);
        float iconY = viewHeight - iconBitmap.getHeight() - trackRadius;

        matrix.setTranslate(iconX, iconY);

        invalidate();
    }

    /**
     * While max is 0 the division yields NaN or infinity, both bounds checks fail and every value
     * is ignored.
     */
    public void setProgress(float value) {

        // With trackLength 294 and max 100, value 50 gives 294 - 147 + 33 = 180, value 0 gives 327
        // and value 100 gives 33.
        float top = trackLength - ((value / max) * trackLength) + trackRadius + margin;
        // Ignore values whose bar top would fall outside the track area; full and zero are its bounds
        if (!(top >= trackRadius + margin)) return;
        if (!(top <= viewHeight - trackRadius - margin - iconBitmap.getHeight())) return;
        progress = value;
        // The icon's turn grows linearly to 5 degrees at full progress.
        rotation = (value / max) * 5;

        progressRect = new RectF(trackRadius + margin, top, viewWidth - trackRadius - margin, viewHeight - trackRadius - margin - iconBitmap.getHeight());

        invalidate();
    }

    public void setRotate(boolean rotate) {
        rotateEnabled = rotate;
        invalidate();
    }

    public float getMax() {
        return max;
    }

    public float getProgress() {
        return progress;
    }

    public void setMax(float max) {
        this.max = max;
    }
}
