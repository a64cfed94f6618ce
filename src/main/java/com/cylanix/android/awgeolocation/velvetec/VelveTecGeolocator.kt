/*
 * Holds the VelveTec use cases, the API and the bus as lateinit fields. They are filled either by
 * the secondary constructor or by code with internal access after the no-argument constructor.
 */
package com.cylanix.android.awgeolocation.velvetec

import app.eventbus2.EventBusBase
import com.cylanix.android.awgeolocation.usecases.VelveTecFlowUseCase
import com.cylanix.android.awgeolocation.usecases.VelveTecLicenseUseCase
import com.cylanix.android.awgeolocation.usecases.VelveTecLocationUseCase
import com.cylanix.android.awgeolocation.usecases.VelveTecRequestQueueUseCase

/**
 * Reading any field before it is assigned throws UninitializedPropertyAccessException, and the
 * no-argument constructor leaves all six fields unassigned.
 */
class VelveTecGeolocator() {
    internal lateinit var api: VelveTecAPI
    internal lateinit var bus: EventBusBase
    internal lateinit var flowUseCase: VelveTecFlowUseCase
    internal lateinit var licenseUseCase: VelveTecLicenseUseCase
    internal lateinit var locationUseCase: VelveTecLocationUseCase
    internal lateinit var requestQueueUseCase: VelveTecRequestQueueUseCase

    constructor(
        velveTecFlowUseCase: VelveTecFlowUseCase,
        velveTecLicenseUseCase: VelveTecLicenseUseCase,
        velveTecLocationUseCase: VelveTecLocationUseCase,
        velveTecRequestQueueUseCase: VelveTecRequestQueueUseCase,
        velveTecAPI: VelveTecAPI,
        eventBus: EventBusBase
    ) : this() {
        flowUseCase = velveTecFlowUseCase
        licenseUseCase = velveTecLicenseUseCase
        locationUseCase = velveTecLocationUseCase
        requestQueueUseCase = velveTecRequestQueueUseCase
        api = velveTecAPI
        bus = eventBus
    }
}
