/*
 * Animator listener that sets the given view to GONE once an animation ends. Start, repeat and
 * cancel do nothing, so a cancelled animation leaves the view as it was.
 */
package com.up72.sandan.ui.chat.view.activity

import android.animation.Animator
import android.view.View

internal class AnimateHideListener(private val view: View) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        view?.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}
}
