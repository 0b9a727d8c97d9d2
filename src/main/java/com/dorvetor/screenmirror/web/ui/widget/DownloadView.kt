package com.dorvetor.screenmirror.web.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A download button area; its click (FeatureClickListener kind 5) does nothing of its own.
 */
class DownloadView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    companion object {
        const val DEFAULT_STATE = 0
    }
}
