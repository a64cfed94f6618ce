package be

import app.gameinfo.ApplicationComponent
import core.RemoveContinuation
import ie.o_2
import java.util.concurrent.ExecutorService
import logging.LoggerProvider

/**
 * The monitoring SDK core under its shrunk names: f gives the scope of a registered feature, g
 * registers a feature, i is the internal logger, t an executor for a named task.
 */
interface d_2 : ApplicationComponent {

    fun f(featureName: String): o_2?

    fun g(feature: RemoveContinuation)

    fun i(): LoggerProvider

    fun t(executorName: String): ExecutorService
}
