package com.dorvetor.screenmirror.web.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * The browser's address field: shows the current page's url and takes a url or a search.
 */
class SearchView(context: Context, attrs: AttributeSet?) : AppCompatAutoCompleteTextView(context, attrs)
