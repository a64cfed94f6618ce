/*
 * One frame of a slide animation: a single coordinate, with no reverse counterpart, unlike
 * SwapAnimationValue.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.Value;

public class SlideAnimationValue implements Value {

    private int coordinate;

    public void setCoordinate(int coordinate) {
        this.coordinate = coordinate;
    }
}
