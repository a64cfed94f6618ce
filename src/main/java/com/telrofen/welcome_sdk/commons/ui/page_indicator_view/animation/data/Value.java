package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data;

/** A frame of one of the page indicator's animations. */
public interface Value {
}
