/*
 * Animates a pair of colours in opposite directions and passes each frame to the listener. The
 * animator comes from BaseAnimation.newValueAnimator with dispatcher case 6. The holders built by
 * createColorHolder carry the start and end colours, and onAnimateUpdated copies both animated
 * colours into one reused ColorAnimationValue.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.ColorAnimationValue;

/** Fades a dot from one colour to another (and the previous dot back). */
public class ColorAnimation extends BaseAnimation {

    static final String ANIMATION_COLOR = "ANIMATION_COLOR";
    static final String ANIMATION_COLOR_REVERSE = "ANIMATION_COLOR_REVERSE";

    /**
     * The listener gets this same object on every frame, overwritten each time, so a listener that
     * keeps it will see later frames' colours.
     */
    private ColorAnimationValue value;
    int color;
    int colorReverse;

    public ColorAnimation(@Nullable ValueController.UpdateListener listener) {
        super(listener);
        // This runs after super() has already called getAnimator(), so building the animator must
        // not use value.
        this.value = new ColorAnimationValue();
    }

    @Override
    @NonNull
    public Animator getAnimator() {
        return getValueAnimator();
    }

    @NonNull
    public ValueAnimator getValueAnimator() {
        return newValueAnimator(6);
    }

    @NonNull
    PropertyValuesHolder createColorHolder(boolean isReverse) {
        String propertyName;
        int startColor;
        int endColor;
        // The two holders mirror each other: with color red and colorReverse white, the forward
        // one runs from red to white and the reverse one from white to red.
        if (isReverse) {
            propertyName = ANIMATION_COLOR_REVERSE;
            startColor = this.colorReverse;
            endColor = this.color;
        } else {
            propertyName = ANIMATION_COLOR;
            startColor = this.color;
            endColor = this.colorReverse;
        }
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(propertyName, startColor, endColor);
        holder.setEvaluator(new ArgbEvaluator());
        return holder;
    }

    private void onAnimateUpdated(@NonNull ValueAnimator animation) {
        // The animator must carry holders under both names, as createColorHolder(false) and
        // createColorHolder(true) build them, because each animated value is cast to int.
        int color = (int) animation.getAnimatedValue(ANIMATION_COLOR);
        int colorReverse = (int) animation.getAnimatedValue(ANIMATION_COLOR_REVERSE);
        value.setColor(color);
        value.setColorReverse(colorReverse);
        if (listener != null) {
            listener.onValueUpdated(value);
        }
    }

    /**
     * A static entry to the private onAnimateUpdated, so code outside the class can forward an
     * animator's frame.
     */
    public static void a(ColorAnimation animation, ValueAnimator animator) {
        animation.onAnimateUpdated(animator);
    }
}
