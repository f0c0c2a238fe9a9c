/*
 * Lets an implementing view hold a down and an up MotionEvent.
 */
package com.youth.mob.basic.widget.touch

import android.view.MotionEvent

interface IMobTouchView {
    var motionEventDown: MotionEvent?

    var motionEventUp: MotionEvent?
}
