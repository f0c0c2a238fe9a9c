/*
 * Starts animations on a view and returns the running animator so the caller can cancel it. Every
 * method starts its animation before returning. Most of them loop through ValueAnimator.INFINITE,
 * so stopping them is up to the caller. Fades all go through showAndHiddenAnimation, and
 * runViewVisibleAction drives it with a 200 ms duration and a GONE step after fading out. The
 * pulse and bubble helpers reuse the general scale and translation methods with fixed numbers.
 */
package cn.callerio.news.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;

/** View animations used by guides, buttons, boxes and tips. Each animation starts at once. */
public class AnimUtils {

    /**
     * Picks the fade direction in showAndHiddenAnimation: STATE_SHOW runs alpha 0 → 1, and
     * STATE_HIDDEN runs 1 → 0.
     */
    public enum AnimationState {
        STATE_SHOW,
        STATE_HIDDEN
    }

    /**
     * A pointing hand that moves back and forth by {@code offset} px, along the diagonal when
     * {@code diagonal} is true and vertically otherwise, without end.
     */
    public static ObjectAnimator showGuideHeadAnim(View view, int offset, boolean diagonal) {
        if (view == null) {
            return null;
        }
        // The keyframes 0 → offset → 0 end where they start, so each repeat begins without a jump;
        // with offset 20 the hand moves 20 px down and back in 800 ms.
        PropertyValuesHolder y = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, offset, 0f);
        ObjectAnimator animator;
        if (diagonal) {
            // The same keyframes on X keep both axes in step, so a positive offset moves
            // down-right along a 45° line and back.
            PropertyValuesHolder x = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f, offset, 0f);
            animator = ObjectAnimator.ofPropertyValuesHolder(view, x, y);
        } else {
            animator = ObjectAnimator.ofPropertyValuesHolder(view, y);
        }
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        return animator;
    }

    /** Scales the view through {@code values} in {@code duration} ms, {@code repeatCount} more times (-1: without end). */
    public static AnimatorSet animScale(View view, long duration, int repeatCount, float... values) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, values);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, values);
        // The repeat count is set on each child because the set's own repeats are not used here;
        // the set's duration overrides each child's, so one pass through values takes duration ms.
        scaleX.setRepeatCount(repeatCount);
        scaleY.setRepeatCount(repeatCount);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.setDuration(duration);
        set.start();
        return set;
    }

    /** Breathes the view between 1 and {@code scale}, one cycle every {@code duration} ms, without end. */
    public static AnimatorSet animScale(View view, float scale, long duration) {
        // The keyframes 1 → scale → 1 return to the start, so the endless repeat joins smoothly;
        // scale 1.2 with 1000 ms grows by 20% and back each second.
        return animScale(view, duration, ValueAnimator.INFINITE, 1f, scale, 1f);
    }

    /** Floats the view up and down by {@code distance} px, one cycle every {@code duration} ms, without end. */
    public static ObjectAnimator animTranslationY(View view, float distance, long duration) {
        // Negating distance makes the view rise first; with 6 px it goes 6 px up and back down to
        // 0, so each repeat starts where the last ended.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -distance, 0f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        return animator;
    }

    /**
     * This int overload widens to float and delegates, so both overloads share one path.
     */
    public static ObjectAnimator animTranslationY(View view, int distance, long duration) {
        return animTranslationY(view, (float) distance, duration);
    }

    /** One full turn every 2 s, without end. */
    public static ObjectAnimator rotationAnimated(View view) {
        return rotationAnimated(view, 2000);
    }

    /** One full turn every {@code duration} ms, without end. */
    public static ObjectAnimator rotationAnimated(View view, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f);
        animator.setDuration(duration);
        // Linear timing keeps the turning speed constant, so the 360° → 0° wrap at each repeat
        // shows no slowdown.
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        return animator;
    }

    /** Shakes the view left and right by {@code degree}°, one shake every {@code duration} ms, without end. */
    public static ObjectAnimator shakeAnimation(View view, int degree, long duration) {
        // Eight keyframes give seven equal segments, and the last two stay at 0°. The view shakes
        // for 5/7 of each cycle and rests for 2/7; with 700 ms that is 500 ms of shaking and 200
        // ms still.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION,
                0f, -degree, degree, -degree, degree, 0f, 0f, 0f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        return animator;
    }

    /** Pulses the view between 1 and 1.1 times its size, without end. */
    public static Animation scaleCycleAnimated(View view) {
        // The pivot is at half its own width and height, so the view grows from its centre.
        // REVERSE makes every other 500 ms repeat shrink back, and a view Animation changes only
        // the drawing, not the layout size.
        ScaleAnimation animation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
        return animation;
    }

    /**
     * Fades the view in (STATE_SHOW, made visible first) or out (STATE_HIDDEN) over
     * {@code duration} ms; {@code onEnd} runs when it has finished.
     */
    public static void showAndHiddenAnimation(View view, AnimationState state, long duration, Runnable onEnd) {
        if (view == null) {
            return;
        }
        boolean show = state == AnimationState.STATE_SHOW;
        if (show) {
            // The view is made visible before the fade starts so the 0 → 1 alpha can be seen; on a
            // hidden view the fade would run unseen.
            view.setVisibility(View.VISIBLE);
        }
        // Alpha starts from a fixed 0 or 1, not the current alpha, so a fade begun half-way jumps
        // to its start value first.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, show ? 0f : 1f, show ? 1f : 0f);
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onEnd != null) {
                    onEnd.run();
                }
            }
        });
        animator.start();
    }

    /** Shows or hides the view with a short fade. */
    public static void runViewVisibleAction(View view, boolean visible) {
        if (view == null) {
            return;
        }
        // Only VISIBLE counts as shown; INVISIBLE and GONE both count as hidden. A request that
        // matches the current state starts no fade.
        boolean shown = view.getVisibility() == View.VISIBLE;
        if (shown == visible) {
            return;
        }
        if (visible) {
            showAndHiddenAnimation(view, AnimationState.STATE_SHOW, 200, null);
        } else {
            // The fade only takes alpha to 0, and the end action sets GONE so the view stops
            // taking space and touches. A later show restarts alpha from 0.
            showAndHiddenAnimation(view, AnimationState.STATE_HIDDEN, 200, () -> view.setVisibility(View.GONE));
        }
    }

    /** A bubble that bobs up and down by 6 px every 1.5 s, without end. */
    public ObjectAnimator startLuckBubbleAnim(View view) {
        return animTranslationY(view, 6f, 1500L);
    }
}
