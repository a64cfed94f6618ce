/*
 * One frame of a thin worm animation: only its height, which ThinWormAnimation writes before each
 * listener call.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.Value;

public class ThinWormAnimationValue implements Value {

    private int height;

    public void setHeight(int height) {
        this.height = height;
    }
}
