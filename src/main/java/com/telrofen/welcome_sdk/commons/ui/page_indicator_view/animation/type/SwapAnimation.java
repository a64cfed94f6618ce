/*
 * Animates two coordinates at once and passes each frame to the listener. Its animator comes from
 * newValueAnimator with dispatcher case 10. onAnimateUpdated reads both named coordinates and
 * writes them into one reused SwapAnimationValue.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.SwapAnimationValue;

/** Moves the selected dot to its new place while the dot there moves the other way. */
public class SwapAnimation extends BaseAnimation {

    static final String ANIMATION_COORDINATE = "ANIMATION_COORDINATE";
    static final String ANIMATION_COORDINATE_REVERSE = "ANIMATION_COORDINATE_REVERSE";

    /**
     * This is set after the super constructor has built the animator; frames only arrive once the
     * animator runs, and by then it is set.
     */
    private SwapAnimationValue value = new SwapAnimationValue();

    public SwapAnimation(@Nullable ValueController.UpdateListener listener) {
        super(listener);
    }

    @Override
    @NonNull
    public Animator getAnimator() {
        return newValueAnimator(10);
    }

    private void onAnimateUpdated(@NonNull ValueAnimator animation) {
        // Both properties must be among the animator's values under these names, since each
        // animated value is cast to int.
        int coordinate = (int) animation.getAnimatedValue(ANIMATION_COORDINATE);
        int coordinateReverse = (int) animation.getAnimatedValue(ANIMATION_COORDINATE_REVERSE);
        value.setCoordinate(coordinate);
        value.setCoordinateReverse(coordinateReverse);
        if (listener != null) {
            listener.onValueUpdated(value);
        }
    }

    public static void a(SwapAnimation animation, ValueAnimator animator) {
        animation.onAnimateUpdated(animator);
    }
}
