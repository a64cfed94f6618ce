/*
 * Captures everything OnboardingStarter.applyFlowConfiguration needs except the server's flow
 * configuration, so it can sit in a Mapper-based chain that supplies that configuration later.
 * apply() casts its input to ResponseFlowConfiguration, forwards it with the six stored values and
 * returns whatever that method returns.
 */
package com.telrofen.welcome_sdk;

import android.content.Context;

import app.functional.Mapper;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.modules.Modules;

public final /* synthetic */ class ConfigurationMapper implements Mapper {
    public final /* synthetic */ Context context;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ IncodeWelcome.OnboardingListener listener;
    public final /* synthetic */ Modules modules;
    public final /* synthetic */ SessionConfig sessionConfig;
    public final /* synthetic */ OnboardingStarter starter;

    public /* synthetic */ ConfigurationMapper(OnboardingStarter onboardingStarter, SessionConfig sessionConfig, Modules modules, boolean enabled, Context context, IncodeWelcome.OnboardingListener onboardingListener) {
        this.starter = onboardingStarter;
        this.sessionConfig = sessionConfig;
        this.modules = modules;
        this.enabled = enabled;
        this.context = context;
        this.listener = onboardingListener;
    }

    @Override // app.functional.Mapper
    public final Object apply(Object obj) {
        // The argument order differs from the constructor's: context, starter and listener come
        // first, the response is fifth, and modules and enabled follow it, so keep both orders in
        // step if either signature changes.
        return OnboardingStarter.applyFlowConfiguration(this.context, this.starter, this.listener, this.sessionConfig, (ResponseFlowConfiguration) obj, this.modules, this.enabled);
    }
}
