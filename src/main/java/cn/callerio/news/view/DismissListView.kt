/*
 * Animates a RecyclerView row away before its removal. dismiss finds the row's view, then fades
 * and shrinks it over 250 ms. It restores the view at the end and only then calls the listener,
 * which is responsible for removing the item from the adapter.
 */
package cn.callerio.news.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Removes rows of a list with an animation: the row fades out and folds up, then the dismiss
 * listener is told its position so that the owner takes it out of the adapter.
 */
class DismissListView(private val recyclerView: RecyclerView) {

    fun interface OnDismissListener {
        fun onDismiss(position: Int)
    }

    private var listener: OnDismissListener? = null

    fun setOnDismissListener(listener: OnDismissListener?) {
        this.listener = listener
    }

    /** Animates the row holding [view] (or the row at [position]) away, then reports [position]. */
    fun dismiss(view: View?, position: Int) {
        // The row is looked up from any view inside it first, then by adapter position.
        val row = view?.let { recyclerView.findContainingItemView(it) }
            ?: recyclerView.findViewHolderForAdapterPosition(position)?.itemView
        // When the row isn't laid out, for example because it is off screen, the listener is told
        // at once with no animation.
        if (row == null) {
            listener?.onDismiss(position)
            return
        }
        // The starting height is captured once; every frame scales it, and the end restores it.
        val height = row.height
        val animator = ValueAnimator.ofFloat(1f, 0f).setDuration(250)
        animator.addUpdateListener {
            val fraction = it.animatedValue as Float
            row.alpha = fraction
            // At fraction 0.5 a 120 px row is 60 px high. The height never goes below 1 px.
            row.layoutParams = row.layoutParams?.apply { this.height = (height * fraction).toInt().coerceAtLeast(1) }
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The row's view can be recycled for another item, so its alpha and height must be
                // put back before that happens.
                row.alpha = 1f
                row.layoutParams = row.layoutParams?.apply { this.height = height }
                // Reports the position passed to dismiss, as it was when the animation started.
                listener?.onDismiss(position)
            }
        })
        animator.start()
    }
}
