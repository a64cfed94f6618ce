package com.telrofen.welcome_sdk.commons.services;

import android.content.Context;

import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.IndexedRunnable;
import com.telrofen.welcome_sdk.SyncDelayedOnboardingHandler;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function1;

/**
 * The background work that syncs delayed onboardings: createWork reads the onboardings that were
 * completed offline and are not synced yet, and syncs them (SyncDelayedOnboardingHandler). Its
 * result is the pair (synced, of count); when the sync fails, none of the read ones counts as
 * synced ($createWork$1$2). IndexedRunnable (kind 9) is its end: nothing follows it. WorkManager runs
 * it for IncodeWelcome.syncDelayedOnboarding; the work succeeds once the sync has run.
 */
public class SyncDelayedOnboardingWorker extends RxWorker {

    public SyncDelayedOnboardingWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public Single<Result> createWork() {
        return createWork(IncodeWelcome.getInstance()).map(synced -> Result.success());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Single<Object> createWork(IncodeWelcome incodeWelcome) {
        SyncDelayedOnboardingHandler handler =
                new SyncDelayedOnboardingHandler(incodeWelcome, new DelayedOnboardingHandler());
        Function1<Object, Object> syncAll = entities -> ((Single) handler.sync((List<DelayedOnboardingEntity>) entities))
                .onErrorReturn(new MappingFunction(entities, 2));
        return ((Single) handler.getDelayedOnboardings())
                .flatMap(new MappingFunction(syncAll, 1))
                .doFinally(new IndexedRunnable(9));
    }

    // MappingFunction kind 1: the read onboardings through the captured function.
    public static Object invokeFunction(Function1 function, Object value) {
        return function.invoke(value);
    }

    public static void onSyncComplete() {
    }
}
