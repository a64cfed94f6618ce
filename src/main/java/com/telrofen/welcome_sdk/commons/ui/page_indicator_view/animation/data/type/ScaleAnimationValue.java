/*
 * One frame of a scale animation: the inherited colour pair plus a radius and its reverse
 * counterpart.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type;

public class ScaleAnimationValue extends ColorAnimationValue {

    private int radius;
    private int radiusReverse;

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setRadiusReverse(int radiusReverse) {
        this.radiusReverse = radiusReverse;
    }
}
