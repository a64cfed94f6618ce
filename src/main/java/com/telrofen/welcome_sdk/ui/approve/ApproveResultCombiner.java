/*
 * Wraps a Kotlin Function2 as a BiFunctionCallback whose apply passes the function and both inputs
 * to a static combineResults method and returns that method's result.
 */
package com.telrofen.welcome_sdk.ui.approve;

import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchPresenter;

import kotlin.jvm.functions.Function2;

import app.functional.BiFunctionCallback;

public final class ApproveResultCombiner implements BiFunctionCallback 
{
    public final int index;
    public final Function2 function;
    public ApproveResultCombiner(Function2 function, int index) {
        this.index = index;
        this.function = function;
    }
   @Override 
    public final Object apply(Object t, Object u) {
        switch (index) {
            case 0: return ApproveActivity.combineResults(function, t, u);
            // Any index other than 0 uses the FaceMatchPresenter version.
            default: return FaceMatchPresenter.combineResults(function, t, u);
        }
    }
}
