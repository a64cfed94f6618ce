package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller;

import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.Value;

/** Hands the page indicator's animations' values on to whoever draws them. */
public class ValueController {

    public interface UpdateListener {
        void onValueUpdated(@Nullable Value value);
    }
}
