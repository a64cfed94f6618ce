package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanResultEntity;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The delayed onboarding's id scan module repository. Only the static forwarders that
 * FunctionDispatcher (apply kinds 14-21) reaches are here: each applies the stored function to the
 * emitted value and returns what it gives back.
 */
public class IdScanModuleRepository {

    private final DelayedOnboardingDatabase database;

    public IdScanModuleRepository(DelayedOnboardingDatabase database) {
        this.database = database;
    }

    /** The three-value forwarder (TaggedDispatcher's create): applies the stored function to the three values. */
    public static Object b(Function3 function, Object first, Object second, Object third) {
        return function.invoke(first, second, third);
    }

    public static Object invokeCipherFunction(Function1 function, Object value) {
        return function.invoke(value);
    }

    public static Object invokeDrawableState(Function1 function, Object value) {
        return function.invoke(value);
    }

    public static Object invokeIdScanStep(Function1 function, Object value) {
        return function.invoke(value);
    }

    public static Object invokeIndexOfChild(Function1 function, Object value) {
        return function.invoke(value);
    }

    public static Object invokeStepMapper(Function1 function, Object value) {
        return function.invoke(value);
    }

    public static Object invokeModuleLookup(Function1 function, Object value) {
        return function.invoke(value);
    }

    public static Object invokeModuleByConfig(Function1 function, Object value) {
        return function.invoke(value);
    }

    public static Object invokeEntityMapper(Function1 function, Object value) {
        return function.invoke(value);
    }

    public Maybe<IdScanEntity> getIdScanById(long id) {
        return database.idScanDao().getIdScanById(id);
    }

    /**
     * Stores the upload answers of both sides (the ID type each side was read as, and the first
     * error, if a side failed) and marks the scan synced.
     */
    public Completable saveIdScanResult(ResponseIdScan front, ResponseIdScan back, long idScanId) {
        Throwable error = front.getError() != null ? front.getError() : back.getError();
        IdScanResultEntity result = new IdScanResultEntity(0L, idScanId, front.typeOfId, back.typeOfId,
                error == null ? null : String.valueOf(error.getMessage()));
        return database.idScanResultDao().insertIdScanResult(result)
                .flatMapCompletable(id -> database.idScanDao().getIdScanById(idScanId)
                        .flatMapCompletable(scan -> database.idScanDao().update(
                                new IdScanEntity(scan.getId(), scan.getFrontImagePath(), scan.getBackImagePath(),
                                        scan.isCompleted(), true))));
    }
}
