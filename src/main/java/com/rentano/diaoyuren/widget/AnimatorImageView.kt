/*
 * Runs at most one ObjectAnimator, which scales the view to 1.15 and fades it to 0.6, then back,
 * without end. Detaching from the window cancels it.
 */
package com.rentano.diaoyuren.widget

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image that can pulse: a repeating grow-and-fade animation.
 */
class AnimatorImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private var animator: ObjectAnimator? = null

    fun startAnimator() {
        // A call during a running pulse does nothing, so animators never stack.
        if (animator?.isRunning == true) return
        // Scale and alpha move together in one animator.
        animator = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.15f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.15f),
            PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0.6f)
        ).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            // Each pass takes 800 ms each way, so a full pulse lasts 1.6 s.
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }

    override fun onDetachedFromWindow() {
        // Ends the endless animation once the view is off the window; afterwards isRunning is
        // false, so startAnimator builds a new one.
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
