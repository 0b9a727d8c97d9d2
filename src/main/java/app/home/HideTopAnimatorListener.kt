/*
 * When an animation finishes, hides the fragment's top layout with GONE so it takes no space, then
 * hides the action bar if there is one.
 */
package app.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.view.View

@SuppressLint("ClickableViewAccessibility")
class HideTopAnimatorListener(val fragment: HomeFragment) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        fragment.clTop.visibility = View.GONE
        fragment.actionBar?.hide()
    }
}
