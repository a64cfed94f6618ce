/*
 * Carries an IncodeWelcome plus three untyped captured arguments; on accept it casts them to the
 * types that the IncodeWelcome method chosen by variant expects.
 */
package com.telrofen.welcome_sdk;

import android.content.Context;

import androidx.core.util.Consumer;

import app.functional.Consumer2;
import com.telrofen.welcome_sdk.listeners.BaseListener;
import com.telrofen.welcome_sdk.listeners.SelfieScanListener;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.BaseResult;

public final class MultiArgHandler implements Consumer2 {

    public final int variant;

    public final IncodeWelcome welcome;

    /**
     * first, second and third change meaning with variant: for 0 they are String, Consumer and
     * BaseListener; for 1 FlowConfig, Context and OnboardingListener; for 2 SessionConfig,
     * FlowConfig and Context; otherwise Context, SelfieScan and SelfieScanListener.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public MultiArgHandler(IncodeWelcome welcome, Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.welcome = welcome;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        IncodeWelcome welcome = this.welcome;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // The received value is cast to BaseResult for 0, passed on uncast for 1, and cast to
        // Boolean for 2 and every other value; a wrong pairing throws ClassCastException.
        switch (i) {
            case 0:
                IncodeWelcome.handleModuleResult(welcome, (String) first, (Consumer) second, (BaseListener) third, (BaseResult) obj);
                return;
            case 1:
                IncodeWelcome.handleFlowEvent(welcome, (FlowConfig) first, (Context) second, (IncodeWelcome.OnboardingListener) third, obj);
                return;
            case 2:
                IncodeWelcome.handleSessionStatus(welcome, (SessionConfig) first, (FlowConfig) second, (Context) third, (Boolean) obj);
                return;
            default:
                IncodeWelcome.handleSelfieScanStatus(welcome, (Context) first, (SelfieScan) second, (SelfieScanListener) third, (Boolean) obj);
                return;
        }
    }
}
