/*
 * A WebView that reports its vertical touch drags and flings to an enclosing nested-scrolling
 * parent through NestedScrollingChildHelper, while still passing every event on to WebView for its
 * own scrolling. onInterceptTouchEvent and onTouchEvent share the active pointer, the last Y
 * position, a VelocityTracker and the isDragging flag. Once movement passes the touch slop, the
 * view claims the gesture, offers each delta to the parent and, on release, either flings or
 * springs back an OverScroller. A gesture starts its nested scroll on ACTION_DOWN, and ACTION_UP
 * or ACTION_CANCEL stops it and recycles the tracker.
 */
package com.dorvetor.screenmirror.web.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.webkit.WebView
import android.widget.OverScroller

import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

import kotlin.math.abs
import kotlin.math.max

class NestedScrollWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr), NestedScrollingChild {

    /**
     * Set once a move passes touchSlop, or when a touch lands while the scroller is still running.
     * Both touch handlers set it, and up or cancel clears it.
     */
    private var isDragging = false
    /**
     * Obtained lazily and recycled on up or cancel, so it is null between gestures.
     */
    private var velocityTracker: VelocityTracker? = null

    /**
     * The pointer whose Y drives scrolling. It is INVALID_POINTER between gestures and is handed
     * over when that finger lifts.
     */
    private var activePointerId = INVALID_POINTER

    /**
     * Runs flings and spring-back. Whether it has finished when ACTION_DOWN arrives decides if a
     * new touch counts as a drag at once.
     */
    private lateinit var scroller: OverScroller
    private var touchSlop = 0
    private var minimumFlingVelocity = 0
    private var maximumFlingVelocity = 0

    /**
     * Y of the active pointer at the last handled event, corrected by any distance the parent
     * moved the view, so that each delta is measured in the view's own frame.
     */
    private var lastMotionY = 0
    /**
     * Running total of scrollOffset[1] within a gesture, reset on ACTION_DOWN and when
     * onInterceptTouchEvent starts a drag. It is added to the Y of each event copy.
     */
    private var nestedYOffset = 0
    /**
     * Reused out-arrays for the helper: index 1 holds the Y the parent consumed, or the Y by which
     * the view moved in the window.
     */
    private val scrollConsumed = IntArray(2)
    private val scrollOffset = IntArray(2)

    private val childHelper: NestedScrollingChildHelper

    init {
        overScrollMode = OVER_SCROLL_NEVER
        scroller = OverScroller(context)
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
        minimumFlingVelocity = configuration.scaledMinimumFlingVelocity
        maximumFlingVelocity = configuration.scaledMaximumFlingVelocity
        // The helper must exist before the next line, because the overridden
        // isNestedScrollingEnabled setter writes through to it.
        childHelper = NestedScrollingChildHelper(this)
        isNestedScrollingEnabled = true
    }

    /**
     * Acts only when the lifted finger was the active one. It switches to the other pointer (index
     * 1 if index 0 lifted, otherwise 0), restarts lastMotionY there and clears the tracker, so the
     * jump is not read as velocity.
     */
    private fun onSecondaryPointerUp(ev: MotionEvent) {
        val pointerIndex = ev.actionIndex
        if (ev.getPointerId(pointerIndex) == activePointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            val newPointerIndex = if (pointerIndex == 0) 1 else 0
            lastMotionY = ev.getY(newPointerIndex).toInt()
            activePointerId = ev.getPointerId(newPointerIndex)
            velocityTracker?.clear()
        }
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, ViewCompat.TYPE_TOUCH)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return childHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow
        )
    }

    /**
     * Always 0, so the SCROLL_AXIS_VERTICAL test in onInterceptTouchEvent always passes once the
     * slop is exceeded.
     */
    override fun getNestedScrollAxes(): Int = 0

    override fun hasNestedScrollingParent(): Boolean {
        return childHelper.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return childHelper.isNestedScrollingEnabled
    }

    /**
     * The return value is isDragging, so a child only loses the gesture after a move beyond
     * touchSlop or a down that lands during an unfinished fling.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.action

        if (action == MotionEvent.ACTION_MOVE && isDragging) {
            return true
        }

        when (action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                isDragging = false
                activePointerId = INVALID_POINTER
                velocityTracker?.recycle()
                velocityTracker = null
                // Start springback
                if (scroller.springBack(scrollX, scrollY, 0, 0, 0, scrollRange)) {
                    postInvalidateOnAnimation()
                }
                stopNestedScroll()
            }
            MotionEvent.ACTION_DOWN -> {
                lastMotionY = ev.y.toInt()
                activePointerId = ev.getPointerId(0)
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain()
                } else {
                    velocityTracker?.clear()
                }
                velocityTracker?.addMovement(ev)
                // Advancing the scroller first lets isFinished show whether a fling is still
                // running.
                scroller.computeScrollOffset()
                isDragging = !scroller.isFinished
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
            }
            MotionEvent.ACTION_MOVE -> {
                val activePointerId = activePointerId
                val pointerIndex = ev.findPointerIndex(activePointerId)
                // If there is no usable pointer, the current decision is returned unchanged.
                if (activePointerId == INVALID_POINTER || pointerIndex == -1) {
                    return isDragging
                }

                val y = ev.getY(pointerIndex).toInt()
                val xDiff = abs(y - lastMotionY)
                // The measured distance is vertical only. With touchSlop at 8, a 9 px move starts
                // a drag.
                if (xDiff > touchSlop) {
                    val nestedScrollAxes = getNestedScrollAxes()
                    if ((ViewCompat.SCROLL_AXIS_VERTICAL and nestedScrollAxes) == 0) {
                        isDragging = true
                        lastMotionY = y
                        if (velocityTracker == null) {
                            velocityTracker = VelocityTracker.obtain()
                        }
                        velocityTracker?.addMovement(ev)
                        nestedYOffset = 0
                        // Ancestors stop intercepting, so this view keeps receiving the rest of
                        // the gesture.
                        parent?.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                onSecondaryPointerUp(ev)
            }
        }

        return isDragging
    }

    /**
     * Feeds a shifted copy of each event to the velocity tracker and does the nested-scroll
     * bookkeeping for the action. It then returns WebView's own result for the unshifted event.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }

        // Only the copy is offset and then recycled; the original event reaches super unchanged.
        val cloneEvent = ev.let { MotionEvent.obtain(it) }

        val actionMasked = ev.actionMasked
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            nestedYOffset = 0
        }
        // With nestedYOffset at 40, for example, a raw Y of 500 is tracked as 540. This keeps
        // tracked positions consistent while the parent moves this view.
        cloneEvent.offsetLocation(0.0f, nestedYOffset.toFloat())

        when (actionMasked) {
            // A newly added finger becomes the active pointer at once.
            MotionEvent.ACTION_POINTER_DOWN -> {
                val index = ev.actionIndex
                lastMotionY = ev.getY(index).toInt()
                activePointerId = ev.getPointerId(index)
            }
            MotionEvent.ACTION_DOWN -> {
                // Touching during a fling stops the fling and counts as a drag straight away.
                isDragging = !scroller.isFinished
                if (isDragging) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                }

                if (!scroller.isFinished) {
                    scroller.abortAnimation()
                }

                lastMotionY = ev.y.toInt() // save current location
                activePointerId = ev.getPointerId(0)
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
            }
            MotionEvent.ACTION_MOVE -> {
                val activePointerIndex = ev.findPointerIndex(activePointerId)
                if (activePointerIndex != -1) {
                    val y = ev.getY(activePointerIndex).toInt()
                    // Positive when the finger moves up: a lastMotionY of 600 and a y of 580 give
                    // 20.
                    var deltaY = lastMotionY - y
                    // The parent may consume part of the delta first; if it takes 12 of 20, 8
                    // remain for this view.
                    if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                        deltaY -= scrollConsumed[1]
                        cloneEvent.offsetLocation(0.0f, scrollOffset[1].toFloat())
                        nestedYOffset += scrollOffset[1]
                    }

                    // The slop is removed once so the content does not jump by it. With a slop of
                    // 8, a delta of 20 becomes 12, and a delta of -20 becomes -12.
                    if (!isDragging && abs(deltaY) > touchSlop) {
                        parent?.requestDisallowInterceptTouchEvent(true)
                        isDragging = true
                        if (deltaY > 0) {
                            deltaY -= touchSlop
                        } else {
                            deltaY += touchSlop
                        }
                    }

                    if (isDragging) {
                        // Subtracting the window shift keeps the next delta relative to where the
                        // view now sits.
                        lastMotionY = y - scrollOffset[1]
                        val oldY = scrollY
                        val oldScrollY = scrollY
                        val deltaScrollY = oldScrollY - oldY
                        val unConsumedScroll = deltaY - deltaScrollY
                        if (dispatchNestedScroll(0, deltaScrollY, 0, unConsumedScroll, scrollOffset)) {
                            // When the parent has moved the view, the reference point and the
                            // tracked copy are shifted by the same amount.
                            lastMotionY -= scrollOffset[1]
                            cloneEvent.offsetLocation(0.0f, scrollOffset[1].toFloat())
                            nestedYOffset += scrollOffset[1]
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                if (isDragging) {
                    val velocityTracker = velocityTracker!!
                    // Velocity in pixels per second, capped at the system maximum.
                    velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity.toFloat())
                    val velocityY = velocityTracker.getYVelocity(activePointerId).toInt()
                    if (abs(velocityY) > minimumFlingVelocity) {
                        // Negated so that a positive value means the content scrolls down, which
                        // happens when the finger moves up.
                        val velocity = -velocityY
                        // This stops a fling past an edge. At scrollY 0 only a positive velocity
                        // can fling, and at scrollRange only a negative one can.
                        val canFling = (scrollY > 0 || velocity > 0) && (scrollY < scrollRange || velocity < 0)
                        // The parent gets the fling first. If it consumes the pre-fling, this view
                        // neither reports the fling nor starts its own.
                        if (!dispatchNestedPreFling(0f, velocity.toFloat())) {
                            dispatchNestedFling(0f, velocity.toFloat(), canFling)
                            if (canFling && childCount > 0) {
                                // With a height of 1000, no padding and a child 3000 tall, the
                                // fling may reach Y 2000 and overshoot by up to 500.
                                val viewportHeight = height - paddingBottom - paddingTop
                                val bottom = getChildAt(0).height
                                scroller.fling(
                                    scrollX, scrollY,
                                    0, velocity,
                                    0, 0,
                                    0, max(0, bottom - viewportHeight),
                                    0, viewportHeight / 2
                                )
                                postInvalidateOnAnimation()
                            }
                        }

                    } else {
                        // A release below the minimum fling velocity only settles the view back
                        // inside the range.
                        if (scroller.springBack(scrollX, scrollY, 0, 0, 0, scrollRange)) {
                            postInvalidateOnAnimation()
                        }
                    }
                }

                // This reset runs on every up, whether or not a drag was in progress, and ends the
                // nested scroll.
                activePointerId = INVALID_POINTER
                isDragging = false
                velocityTracker?.recycle()
                velocityTracker = null
                stopNestedScroll()
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancel springs back only if a drag was in progress; otherwise it does the same
                // reset as up.
                if (isDragging && childCount > 0) {
                    if (scroller.springBack(scrollX, scrollY, 0, 0, 0, scrollRange)) {
                        postInvalidateOnAnimation()
                    }
                }
                activePointerId = INVALID_POINTER
                isDragging = false
                velocityTracker?.recycle()
                velocityTracker = null
                stopNestedScroll()
            }
            MotionEvent.ACTION_POINTER_UP -> {
                onSecondaryPointerUp(ev)
                // Re-reads the position of whichever pointer is active after the handover.
                lastMotionY = ev.getY(ev.findPointerIndex(activePointerId)).toInt()
            }
        }

        velocityTracker?.addMovement(cloneEvent)
        cloneEvent.recycle()
        return super.onTouchEvent(ev)
    }

    override fun startNestedScroll(axes: Int): Boolean {
        // Start and stop both use TYPE_TOUCH, the same type the pre-scroll and
        // hasNestedScrollingParent calls use.
        return childHelper.startNestedScroll(axes, ViewCompat.TYPE_TOUCH)
    }

    override fun stopNestedScroll() {
        childHelper.stopNestedScroll(ViewCompat.TYPE_TOUCH)
    }

    /**
     * How far the content scrolls (its height less the viewport), used as the upper bound for
     * flings and spring-back.
     */
    private val scrollRange: Int
        get() {
            // For example, a range of 5000 with an extent of 1200 gives 3800, and content shorter
            // than the view gives 0.
            return max(0, computeVerticalScrollRange() - computeVerticalScrollExtent())
        }

    companion object {
        /**
         * Marks that no pointer is active, matching the -1 that findPointerIndex returns for an
         * unknown id.
         */
        private const val INVALID_POINTER = -1
    }
}
