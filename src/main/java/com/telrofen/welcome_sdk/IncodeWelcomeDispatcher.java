/*
 * Binds one IncodeWelcome instance into Mapper and Consumer2 callbacks, with the index choosing
 * which IncodeWelcome helper receives the instance and the incoming value. accept() handles side
 * effects for map results, lifecycle events, map payloads, flow configurations and consent
 * content. apply() converts server responses and scan or geolocation results into whatever its
 * helpers return. The two methods number their cases independently, so one index routes to
 * unrelated helpers depending on which interface the caller uses.
 */
package com.telrofen.welcome_sdk;

import androidx.lifecycle.Lifecycle;

import app.functional.Consumer2;
import app.functional.Mapper;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.geolocation.OnDeviceGeolocationResult;

import java.util.Map;

public final /* synthetic */ class IncodeWelcomeDispatcher implements Mapper, Consumer2 {
    /**
     * Out-of-range values fall through to the default branch of each method rather than failing.
     */
    public final /* synthetic */ int index;
    public final /* synthetic */ IncodeWelcome welcome;

    public /* synthetic */ IncodeWelcomeDispatcher(IncodeWelcome incodeWelcome, int i) {
        this.index = i;
        this.welcome = incodeWelcome;
    }

    @Override // app.functional.Consumer2
    public void accept(Object obj) {
        int i = this.index;
        IncodeWelcome incodeWelcome = this.welcome;
        // Cases come in identical pairs: 0 and 1 both call handleMapResult, 2 and 3
        // handleLifecycleEvent, 4 and 5 handleMapPayload, and 6 and 7 handleFlowConfiguration.
        // Only index 8 and above differ: they call setBiometricConsentContent on the instance
        // itself instead of a static helper.
        switch (i) {
            case 0:
                IncodeWelcome.handleMapResult(incodeWelcome, (Map) obj);
                return;
            case 1:
                IncodeWelcome.handleMapResult(incodeWelcome, (Map) obj);
                return;
            case 2:
                IncodeWelcome.handleLifecycleEvent(incodeWelcome, (Lifecycle.Event) obj);
                return;
            case 3:
                IncodeWelcome.handleLifecycleEvent(incodeWelcome, (Lifecycle.Event) obj);
                return;
            case 4:
                IncodeWelcome.handleMapPayload(incodeWelcome, (Map) obj);
                return;
            case 5:
                IncodeWelcome.handleMapPayload(incodeWelcome, (Map) obj);
                return;
            case 6:
                IncodeWelcome.handleFlowConfiguration(incodeWelcome, (ResponseFlowConfiguration) obj);
                return;
            case 7:
                IncodeWelcome.handleFlowConfiguration(incodeWelcome, (ResponseFlowConfiguration) obj);
                return;
            default:
                incodeWelcome.setBiometricConsentContent((ResponseConsent) obj);
                return;
        }
    }

    @Override // app.functional.Mapper
    public Object apply(Object obj) {
        int i = this.index;
        IncodeWelcome incodeWelcome = this.welcome;
        // Each case casts the input to the response type its helper takes, except 4, 5 and 7,
        // which pass the raw Object. Index 8 or any unlisted value treats the input as an
        // IdScanResult.
        switch (i) {
            case 0:
                return IncodeWelcome.mapStartResponse(incodeWelcome, (ResponseOnboardingStart) obj);
            case 1:
                return IncodeWelcome.mapOcrData(incodeWelcome, (ResponseOCRData) obj);
            case 2:
                return IncodeWelcome.mapFinishOnboarding(incodeWelcome, (ResponseFinishOnboarding) obj);
            case 3:
                return IncodeWelcome.mapGeolocationResult(incodeWelcome, (OnDeviceGeolocationResult) obj);
            case 4:
                return IncodeWelcome.transformValue(incodeWelcome, obj);
            case 5:
                return IncodeWelcome.transformResult(incodeWelcome, obj);
            case 6:
                return IncodeWelcome.mapDeviceFingerprint(incodeWelcome, (ResponseDeviceFingerprint) obj);
            case 7:
                return IncodeWelcome.transformOutput(incodeWelcome, obj);
            default:
                return IncodeWelcome.mapIdScanResult(incodeWelcome, (IdScanResult) obj);
        }
    }
}
