package tech.solnovia.sdk.startup

import android.content.Context

import androidx.startup.Initializer

import app.logging2.LoggingBase

import strings.DotVisibilityTask

import tech.solnovia.Storage
import tech.solnovia.sdk.XpointSdk

class XpointSdkInternalInitializer : Initializer<Unit> {

    /**
     * The storage directory is set before the SDK is started.
     */
    override fun create(context: Context) {
        Storage.main.setParentDirectory(context.filesDir.absolutePath)
        // The application context is passed so no Activity is held.
        XpointSdk.use(context.applicationContext)
        logger._debug(DotVisibilityTask.decode(-9851372927163L))
    }

    /**
     * Needs no other initializer to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    companion object : LoggingBase() {
        private val BF_VERSION = DotVisibilityTask.decode(-10096186063035L)
    }

}
