/*
 * Dagger module that builds the JavaScript bridges for one web view instance. Each binding carries
 * @InstanceScope, so a component creates every bridge once and then reuses it. The Prove bridge
 * and the biometric-to-JavaScript bridge both take the web view through the same
 * WeakReference<IAWWebView> binding. The from-JavaScript bridges receive only use cases and
 * services.
 */
package com.cylanix.android.awwebview.di

import com.cylanix.android.awwebview.IAWWebView
import com.cylanix.android.awwebview.IConfigProvider
import com.cylanix.android.awwebview.IIWAUseCase
import com.cylanix.android.awwebview.ITMXUseCase
import com.cylanix.android.awwebview.biometrics.IBiometricUseCase
import com.cylanix.android.awwebview.bridges.AWFromJavascriptBridge
import com.cylanix.android.awwebview.bridges.BiometricFromJavascriptBridge
import com.cylanix.android.awwebview.bridges.BiometricToJavascriptBridge
import com.cylanix.android.awwebview.bridges.IBiometricToJavascriptBridge
import com.cylanix.android.awwebview.bridges.ProveJavascriptBridge
import com.cylanix.android.awwebview.idscan.IAWIxsafenUseCase
import com.cylanix.android.awwebview.login.ILoginFlowUseCase
import com.cylanix.android.awwebview.prove.IProveUseCase
import com.cylanix.android.awwebview.tools.ILogWrapper
import dagger.Module
import dagger.Provides
import java.lang.ref.WeakReference

@Module
class BridgeModule {

    @Provides
    @InstanceScope
    fun provideProveJavascriptBridge(
        proveUseCase: IProveUseCase,
        webView: @JvmSuppressWildcards WeakReference<IAWWebView>
    ): ProveJavascriptBridge {
        return ProveJavascriptBridge(
            proveUseCase = proveUseCase,
            webView = webView
        )
    }

    /**
     * This bridge gets only the four use cases and no web view reference from this module.
     */
    @Provides
    @InstanceScope
    fun providesAWJSBridge(
        tmxUseCase: ITMXUseCase,
        ixsafenUseCase: IAWIxsafenUseCase,
        iwaUseCase: IIWAUseCase,
        loginFlowUseCase: ILoginFlowUseCase,
    ): AWFromJavascriptBridge {
        return AWFromJavascriptBridge(
            tmxUseCase = tmxUseCase,
            ixsafenUseCase = ixsafenUseCase,
            iwaUseCase = iwaUseCase,
            loginFlowUseCase = loginFlowUseCase
        )
    }

    @Provides
    @InstanceScope
    fun providesBiometricFromJSBridge(
        logWrapper: ILogWrapper,
        useCase: IBiometricUseCase,
        configProvider: IConfigProvider
    ): BiometricFromJavascriptBridge {
        return BiometricFromJavascriptBridge(
            logWrapper = logWrapper,
            useCase = useCase,
            configProvider = configProvider
        )
    }

    /**
     * The return type is the interface IBiometricToJavascriptBridge, so dependents must request
     * that interface; asking for the concrete class does not resolve through this method.
     */
    @Provides
    @InstanceScope
    fun providesBiometricToJavascriptBridge(
        webView: @JvmSuppressWildcards WeakReference<IAWWebView>
    ): IBiometricToJavascriptBridge {
        return BiometricToJavascriptBridge(webView = webView)
    }

}
