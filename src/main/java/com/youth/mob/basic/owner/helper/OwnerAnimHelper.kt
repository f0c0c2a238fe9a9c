/*
 * Runs an endless diagonal bobbing animation on a guide icon by driving translationX and
 * translationY together through three keyframes, with the first and last keyframes equal so each
 * restart of the infinite loop joins without a jump.
 */
package com.youth.mob.basic.owner.helper

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import com.youth.mob.basic.helper.dp2px

object OwnerAnimHelper {

    fun showGuideHeadAnim(guideIcon: View?, offsetDp: Int, isDown: Boolean, duration: Long) {
        guideIcon ?: return
        // Keyframes are relative to the icon's current translation, so a call on an already
        // shifted view bobs around that shifted spot.
        val oriTop = guideIcon.translationY
        val oriLeft = guideIcon.translationX
        val offset = offsetDp.dp2px
        val holderVertical: PropertyValuesHolder
        val holderHorizontal: PropertyValuesHolder
        // With isDown the icon starts offset up-left, swings down-right to its origin and back;
        // otherwise it starts at its origin and swings up-left. For example, oriTop 0 and offset
        // 30 px give -30, 0, -30 versus 0, -30, 0.
        if (isDown) {
            val valueVertical = floatArrayOf(oriTop - offset, oriTop, oriTop - offset)
            holderVertical = PropertyValuesHolder.ofFloat("translationY", *valueVertical)
            val valueHorizontal = floatArrayOf(oriLeft - offset, oriLeft, oriLeft - offset)
            holderHorizontal = PropertyValuesHolder.ofFloat("translationX", *valueHorizontal)
        } else {
            val valueVertical = floatArrayOf(oriTop, oriTop - offset, oriTop)
            holderVertical = PropertyValuesHolder.ofFloat("translationY", *valueVertical)
            val valueHorizontal = floatArrayOf(oriLeft, oriLeft - offset, oriLeft)
            holderHorizontal = PropertyValuesHolder.ofFloat("translationX", *valueHorizontal)
        }
        val headAnim = ObjectAnimator.ofPropertyValuesHolder(guideIcon, holderVertical, holderHorizontal)
        headAnim.repeatCount = ObjectAnimator.INFINITE
        headAnim.duration = duration
        headAnim.start()
    }

}
