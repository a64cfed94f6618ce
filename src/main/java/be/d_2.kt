package be

import app.gameinfo.ApplicationComponent
import app.session2.SessionConfig2
import core.RemoveContinuation
import ie.o_2
import java.util.concurrent.ExecutorService
import logging.LoggerProvider

/**
 * The monitoring SDK core under its shrunk names: f gives the scope of a registered feature, g
 * registers a feature, i is the internal logger, j the core's context, t an executor for a named
 * task; it holds the session settings (SessionConfig2) as well.
 */
interface d_2 : ApplicationComponent, SessionConfig2 {

    fun f(featureName: String): o_2?

    fun g(feature: RemoveContinuation)

    fun i(): LoggerProvider

    fun j(): Any?

    fun t(executorName: String): ExecutorService
}
