/*
 * Animates a single height and passes each frame to the listener. It uses an animator from
 * newValueAnimator with dispatcher case 11 and one reused ThinWormAnimationValue.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.ThinWormAnimationValue;

/** A thin worm between two dots: its height grows and shrinks as it moves. */
public class ThinWormAnimation extends BaseAnimation {

    static final String ANIMATION_HEIGHT = "ANIMATION_HEIGHT";

    private ThinWormAnimationValue value = new ThinWormAnimationValue();

    public ThinWormAnimation(@Nullable ValueController.UpdateListener listener) {
        super(listener);
    }

    @Override
    @NonNull
    public Animator getAnimator() {
        return newValueAnimator(11);
    }

    private void onHeightUpdated(@NonNull ValueAnimator animation) {
        // The animator must carry an ANIMATION_HEIGHT value. The listener gets the same object on
        // every frame, with only the height changed.
        value.setHeight((int) animation.getAnimatedValue(ANIMATION_HEIGHT));
        if (listener != null) {
            listener.onValueUpdated(value);
        }
    }

    /**
     * A static entry to the private onHeightUpdated, so code outside the class can forward an
     * animator's frame.
     */
    public static void b(ThinWormAnimation animation, ValueAnimator animator) {
        animation.onHeightUpdated(animator);
    }
}
