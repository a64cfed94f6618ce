package com.telrofen.welcome_sdk.data;

import io.reactivex.rxjava3.functions.Function;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;

/**
 * The geolocation request sent once onboarding has resumed: the captured coordinates and location
 * texts go, with the start response, to the repository.
 *
 * R is the resulting stream's type; the call site creates the class raw, so it fits flatMap.
 */
@SuppressWarnings("unchecked")
public final class EncryptContinuation<R> implements Function<Object, R> {
    public final IncodeWelcomeRepository repository;
    public final double latitude;
    public final double longitude;
    public final String poiName;
    public final String poiFormattedAddress;
    public final String locationName;
    public final String coordinatesType;
    public final String errorCodeText;
    public final String errorTypeText;
    public final String errorDomain;
    public final String isManual;
    public final String retryNum;

    public EncryptContinuation(IncodeWelcomeRepository repository, double latitude, double longitude, String poiName,
            String poiFormattedAddress, String locationName, String coordinatesType, String errorCodeText,
            String errorTypeText, String errorDomain, String isManual, String retryNum) {
        this.repository = repository;
        this.latitude = latitude;
        this.longitude = longitude;
        this.poiName = poiName;
        this.poiFormattedAddress = poiFormattedAddress;
        this.locationName = locationName;
        this.coordinatesType = coordinatesType;
        this.errorCodeText = errorCodeText;
        this.errorTypeText = errorTypeText;
        this.errorDomain = errorDomain;
        this.isManual = isManual;
        this.retryNum = retryNum;
    }

    @Override
    public R apply(Object start) {
        return (R) IncodeWelcomeRepository.handleCoordinates(repository, latitude, longitude, poiName, poiFormattedAddress,
                locationName, coordinatesType, errorCodeText, errorTypeText, errorDomain, isManual, retryNum,
                (ResponseOnboardingStart) start);
    }
}
