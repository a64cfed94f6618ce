package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;

import listeners.AnimationUpdateDispatcher;

/** One animation of the page indicator: its animator reports each frame's value to the listener. */
public abstract class BaseAnimation {

    public static final int DEFAULT_ANIMATION_TIME = 350;

    protected long animationDuration = DEFAULT_ANIMATION_TIME;
    protected ValueController.UpdateListener listener;
    protected Animator animator;

    public BaseAnimation(@Nullable ValueController.UpdateListener listener) {
        this.listener = listener;
        this.animator = getAnimator();
    }

    /** Creates this animation's animator. */
    @NonNull
    public abstract Animator getAnimator();

    /** An eased animator of the default duration whose frames go to the update dispatcher's case {@code updateKind}. */
    @NonNull
    protected ValueAnimator newValueAnimator(int updateKind) {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(DEFAULT_ANIMATION_TIME);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new AnimationUpdateDispatcher(this, updateKind));
        return valueAnimator;
    }

    /** Moves the animation to the given fraction (0..1) of its duration. */
    public BaseAnimation setProgress(float progress) {
        if (animator != null) {
            long playTime = (long) (progress * animationDuration);
            ValueAnimator valueAnimator = (ValueAnimator) animator;
            if (valueAnimator.getValues() != null && valueAnimator.getValues().length > 0) {
                valueAnimator.setCurrentPlayTime(playTime);
            }
        }
        return this;
    }
}
