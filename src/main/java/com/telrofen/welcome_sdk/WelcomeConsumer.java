/*
 * Holds an owner, a listener and an index, and on accept() casts all three values to the types
 * taken by the chosen IncodeWelcome or OnboardingStarter helper before calling it. Every field is
 * typed Object, so a constructor call with mismatched types compiles and fails with
 * ClassCastException only when a value arrives.
 */
package com.telrofen.welcome_sdk;

import android.content.Context;

import app.functional.Consumer2;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.listeners.BaseListener;
import com.telrofen.welcome_sdk.listeners.FinishOnboardingListener;
import com.telrofen.welcome_sdk.listeners.GeolocationListener;
import com.telrofen.welcome_sdk.listeners.GetUserScoreListener;
import com.telrofen.welcome_sdk.listeners.IdProcessListener;
import com.telrofen.welcome_sdk.listeners.OnboardingSessionListener;
import com.telrofen.welcome_sdk.listeners.QrFaceLoginListener;
import com.telrofen.welcome_sdk.listeners.ReportListener;
import com.telrofen.welcome_sdk.listeners.SyncDelayedOnboardingListener;
import processing.ProcessResult;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.QrFaceLoginResult;
import com.telrofen.welcome_sdk.results.ResultCode;

import okhttp3.ResponseBody;

public final /* synthetic */ class WelcomeConsumer implements Consumer2 {
    public final /* synthetic */ int index;
    /**
     * Despite its name, this slot carries whatever second value the chosen helper needs, such as a
     * Runnable for index 3 and a Context for index 13.
     */
    public final /* synthetic */ Object listener;
    /**
     * Index 0 expects an OnboardingStarter here, index 3 a BaseListener and index 4 a String tag;
     * every other index expects an IncodeWelcome.
     */
    public final /* synthetic */ Object owner;

    public /* synthetic */ WelcomeConsumer(int i, Object owner, Object listener) {
        this.index = i;
        this.owner = owner;
        this.listener = listener;
    }

    @Override // app.functional.Consumer2
    public final void accept(Object obj) {
        int i = this.index;
        Object listener = this.listener;
        Object owner = this.owner;
        // Error branches 0, 4, 9 and 11 take a Throwable, and branches 1, 2, 5 to 8, 10 and 12
        // take response or result beans. Branch 3 takes a ResultCode, branch 13 passes the raw
        // value to handleContextEvent, and index 14 or any unlisted value expects an
        // androidx.work.k0 for handleSyncWorkUpdate.
        switch (i) {
            case 0:
                OnboardingStarter.handleStartError((OnboardingStarter) owner, (IncodeWelcome.OnboardingListener) listener, (Throwable) obj);
                return;
            case 1:
                IncodeWelcome.handleOnboardingIdProcessResult((IncodeWelcome) owner, (IncodeWelcome.OnboardingListener) listener, (IdProcessResult) obj);
                return;
            case 2:
                IncodeWelcome.handleFinishOnboarding((IncodeWelcome) owner, (FinishOnboardingListener) listener, (ResponseFinishOnboarding) obj);
                return;
            case 3:
                // Here the owner slot holds the BaseListener and the listener slot holds a
                // Runnable, so the listener is the owner argument at construction for this index.
                IncodeWelcome.handleResultCode((BaseListener) owner, (Runnable) listener, (ResultCode) obj);
                return;
            case 4:
                IncodeWelcome.handleTaggedError((String) owner, (BaseListener) listener, (Throwable) obj);
                return;
            case 5:
                IncodeWelcome.handleVerifyResponse((IncodeWelcome) owner, (IncodeWelcome.VerifyListener) listener, (ResponseBody) obj);
                return;
            case 6:
                IncodeWelcome.handleEventReport((IncodeWelcome) owner, (ReportListener) listener, (ResponseEventReport) obj);
                return;
            case 7:
                IncodeWelcome.handleUserScore((IncodeWelcome) owner, (GetUserScoreListener) listener, (ResponseResults) obj);
                return;
            case 8:
                IncodeWelcome.handleGeolocationResult((IncodeWelcome) owner, (GeolocationListener) listener, (ProcessResult) obj);
                return;
            case 9:
                // Index 9 accepts any BaseListener as the error target, whereas index 11 requires
                // an OnboardingSessionListener.
                IncodeWelcome.handleListenerError((IncodeWelcome) owner, (BaseListener) listener, (Throwable) obj);
                return;
            case 10:
                IncodeWelcome.handleIdProcessResult((IncodeWelcome) owner, (IdProcessListener) listener, (ProcessResult) obj);
                return;
            case 11:
                IncodeWelcome.handleOnboardingSessionError((IncodeWelcome) owner, (OnboardingSessionListener) listener, (Throwable) obj);
                return;
            case 12:
                IncodeWelcome.handleQrFaceLoginResult((IncodeWelcome) owner, (QrFaceLoginListener) listener, (QrFaceLoginResult) obj);
                return;
            case 13:
                IncodeWelcome.handleContextEvent((IncodeWelcome) owner, (Context) listener, obj);
                return;
            default:
                IncodeWelcome.handleSyncWorkUpdate((IncodeWelcome) owner, (SyncDelayedOnboardingListener) listener, (androidx.work.k0) obj);
                return;
        }
    }
}
