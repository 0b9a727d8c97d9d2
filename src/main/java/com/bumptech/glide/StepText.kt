package com.bumptech.glide

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

object StepText {
    /** Drops the leading space of a step text and shows its first word in bold. */
    @JvmStatic
    fun boldFirstWord(text: String): CharSequence {
        val trimmed = text.trimStart()
        val end = trimmed.indexOf(' ').let { if (it < 0) trimmed.length else it }
        return SpannableString(trimmed).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
