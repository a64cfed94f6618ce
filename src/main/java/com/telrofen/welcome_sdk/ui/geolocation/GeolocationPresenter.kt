/*
 * Drives a geolocation screen. On create it looks up a location fetcher and subscribes to a bus of
 * on-device location results. On start it checks permission and asks the geolocation manager for a
 * location, and each result from the bus updates fetchingState and the view. When the user
 * continues, fetchingState decides whether to ask again, publish the stored result or publish an
 * unavailable result on the geolocation bus. Both Rx subscriptions share one CompositeDisposable,
 * which onDestroy disposes.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import com.google.android.gms.common.util.Strings
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.GeolocationUnavailableException
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation
import com.telrofen.welcome_sdk.results.GeolocationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import j00.Logs
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class GeolocationPresenter(private val repository: IncodeWelcomeRepository, private val view: GeolocationContract.View) : BaseModulePresenter(view), GeolocationContract.Presenter {

    private val geolocationManager: GeolocationManager = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.geolocationManager
    private var locationFetcher: LocationFetcher? = null

    /**
     * Assigned only in the RESULT branch of handleResult, and read by onContinue only while
     * fetchingState is RESULT, which handleResult sets in the same call just before assigning it.
     */
    private lateinit var pendingResult: GeolocationResult

    private val disposables = CompositeDisposable()

    /**
     * Starts as WAITING_FOR_LOCATION, so a Continue before any result arrives goes through the
     * permission check in onContinue.
     */
    private var fetchingState: OnDeviceGeolocationResult.FetchingState = OnDeviceGeolocationResult.FetchingState.WAITING_FOR_LOCATION

    override fun onPermissionsGranted() {
        getUserLocation()
    }

    override fun getUserLocation() {
        geolocationManager.getUserLocation()
    }

    override fun onCreate() {
        locationFetcher = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.iLocationFetcher
        // With no fetcher the state becomes UNAVAILABLE, onStart skips the permission check, and a
        // later Continue publishes the unavailable result. The bus subscription below is still
        // made.
        if (locationFetcher == null) {
            fetchingState = OnDeviceGeolocationResult.FetchingState.UNAVAILABLE
            view.showLocationUnavailable()
        }
        // Results are observed on the main thread so every view call in handleResult runs there.
        // In the error handler only a no-connectivity error is shown; any other error is dropped,
        // and under RxJava rules the subscription ends after any error.
        disposables.add(IncodeWelcome.getInstance().onDeviceGeolocationResultBus
                .subscribeOn(Schedulers.io())
                .observeOn(app.rx.schedulers.Schedulers.getMainThread())
                .subscribe(
                        { onDeviceGeolocationResult ->
                            handleResult(onDeviceGeolocationResult as OnDeviceGeolocationResult) },
                        { throwable: Throwable? ->
                            if (throwable!!.isNoConnectivityException()) {
                                view.showNoNetworkMessage()
                            }
                        }))
    }

    override fun onStart() {
        if (locationFetcher != null) {
            // When permission is missing, onStart only shows the disabled state, while onContinue
            // asks for permission.
            if (view.checkLocationPermissions()) {
                onPermissionsGranted()
            } else {
                view.showLocationDisabled()
            }
        }
}

    private fun handleResult(result: OnDeviceGeolocationResult) {
        // The state is stored before branching so onContinue later acts on the last result
        // received.
        fetchingState = result.state
        when (fetchingState) {
            OnDeviceGeolocationResult.FetchingState.WAITING_FOR_LOCATION -> view.showWaitingForLocation()
            OnDeviceGeolocationResult.FetchingState.RESULT -> {
                pendingResult = GeolocationResult(ResultCode.SUCCESS, null, result.address, result.latitude, result.longitude)
                // A null currentLocation skips both saving and showing, but the pending success
                // result is still kept.
                result.currentLocation?.let { currentLocation ->
                    setCurrentLocation(currentLocation)
                    view.showCurrentLocation(currentLocation)
                }
                // In capture-only mode nothing is uploaded. Instead the view shows location
                // unavailable when currentLocation is null, empty or only whitespace, since the
                // gms helper treats null as empty. The pending result stays SUCCESS either way.
                if (!IncodeWelcome.getInstance().isCaptureOnlyMode) {
                    uploadCurrentLocation(result)
                } else if (Strings.isEmptyOrWhitespace(result.currentLocation)) {
                    view.showLocationUnavailable()
                }
            }
            OnDeviceGeolocationResult.FetchingState.UNAVAILABLE -> view.showLocationUnavailable()
            OnDeviceGeolocationResult.FetchingState.NO_NETWORK -> view.showNoNetworkMessage()
        }
    }

    private fun setCurrentLocation(currentLocation: String) {
        repository.setCurrentLocation(currentLocation)
    }

    // Sends the fetched location to the server and hands the response text to the view.
    private fun uploadCurrentLocation(geolocation: OnDeviceGeolocationResult) {
        // The eleven fields go to the repository call in this order. An upload error is only
        // logged, so the view gets no server response and fetchingState stays RESULT.
        disposables.add(repository
                .sendGeolocation(geolocation.latitude,
                        geolocation.longitude,
                        geolocation.accuracy,
                        geolocation.altitude,
                        geolocation.speed,
                        geolocation.bearing,
                        geolocation.timestamp,
                        geolocation.provider,
                        geolocation.deviceInfo,
                        geolocation.antifraudData,
                        geolocation.sessionId)
                .map(ResponseGeolocation::toJson)
                .subscribeOn(Schedulers.io())
                .observeOn(app.rx.schedulers.Schedulers.getMainThread())
                .subscribe(
                        { result: String -> view.onServerResponse(result) },
                        { throwable: Throwable? -> Logs.instance.e(throwable) }
                ))
    }

    override fun onContinue() {
        // NO_NETWORK falls to the empty else branch, so Continue does nothing in that state.
        when (fetchingState) {
            // If permission is already granted, a new location request is started. Otherwise the
            // view asks the user for permission.
            OnDeviceGeolocationResult.FetchingState.WAITING_FOR_LOCATION -> if (view.checkLocationPermissions()) {
                onPermissionsGranted()
            } else {
                view.requestPermissions()
            }
            OnDeviceGeolocationResult.FetchingState.RESULT -> publishResult(pendingResult)

            // An unavailable location is still published with ResultCode.SUCCESS, carrying a
            // GeolocationUnavailableException, rather than as a failure code.
            OnDeviceGeolocationResult.FetchingState.UNAVAILABLE -> publishResult(GeolocationResult(ResultCode.SUCCESS, GeolocationUnavailableException()))
            else -> {}
        }
    }

    override fun publishResult(result: GeolocationResult) {
        // Every result leaves through the base presenter onto the SDK's geolocation bus.
        super.publishResult(IncodeWelcome.getInstance().geolocationBus, result)
    }

    override fun onDestroy() {
        // Location updates are stopped first, then both subscriptions are disposed. A disposed
        // CompositeDisposable disposes at once anything added to it later.
        locationFetcher?.stopAllLocationUpdates()
        disposables.dispose()
    }

    companion object {
        /** Hands the value to the callback (the merged consumer GeolocationResultConsumer reaches it). */
        @JvmStatic
        fun invokeFirstCallback(callback: Function1<Any?, *>, value: Any?) {
            callback.invoke(value)
        }

        /** Hands the value to the callback (the merged consumer GeolocationResultConsumer reaches it). */
        @JvmStatic
        fun invokeSecondCallback(callback: Function1<Any?, *>, value: Any?) {
            callback.invoke(value)
        }

        /** Hands the value to the callback (the merged consumer GeolocationResultConsumer reaches it). */
        @JvmStatic
        fun invokeThirdCallback(callback: Function1<Any?, *>, value: Any?) {
            callback.invoke(value)
        }

        /** Hands the value to the callback (the merged consumer GeolocationResultConsumer reaches it). */
        @JvmStatic
        fun invokeFourthCallback(callback: Function1<Any?, *>, value: Any?) {
            callback.invoke(value)
        }
    }
}
