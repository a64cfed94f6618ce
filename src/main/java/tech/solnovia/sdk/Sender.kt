/*
 * Posts a session's collected signals through xpointApi and remembers, per session and kind, when
 * each kind last succeeded. send runs GPS first, then Wi-Fi, cells and device info, and apps only
 * when sendApps is true. Each kind goes through sendKind, which reads items since its mark, skips
 * when there is nothing to send, and posts on the given context.
 */
package tech.solnovia.sdk

import app.logging2.LoggingBase
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.withContext
import tech.solnovia.CasMap
import tech.solnovia.dto.BatchedItems
import tech.solnovia.dto.Item
import tech.solnovia.dto.Items
import tech.solnovia.uuid

/**
 * Posts the collected signals of a session to the API: GPS (with the session's external GPS),
 * Wi-Fi, cells and device info, and the application list when asked. Each kind sends the items
 * collected since its last successful send for that session; a failed kind is logged and sent
 * again next time.
 */
internal class Sender(
    private val xpointApi: XpointApi,
    private val environment: Environment,
    private val currentMillis: () -> Long,
    private val currentTimeOrFallback: (Long) -> Long,
    private val context: CoroutineContext,
) {
    companion object : LoggingBase() {
        /** How long an application list stays sent. */
        private val APP_SEND_INTERVAL = 24.hours
    }

    /**
     * The key is the session id paired with the kind name. The value is the clock reading taken
     * just before the repository was read.
     */
    private val lastReadBySessionAndKind = CasMap<Pair<String, String>, Long>()

    suspend fun send(session: Session, sendApps: Boolean = false) {
        sendGps(session)
        val data = environment.collectedData
        sendKind(session, "wifi", data.wiFiItemsRepo) { xpointApi.wifi(session, batch(session, it, data.wiFiItemsRepo)) }
        sendKind(session, "cells", data.cellItemsRepo) { xpointApi.cells(session, batch(session, it, data.cellItemsRepo)) }
        sendKind(session, "deviceinfo", data.deviceItemsRepo) { xpointApi.deviceinfo(session, items(session, it, data.deviceItemsRepo)) }
        if (sendApps) sendApps(session)
    }

    suspend fun sendGps(session: Session) {
        val repo = environment.collectedData.gpsItemsRepo
        val external = session.additionalGps()
        // The session's external GPS is added to every GPS send, whatever the mark is.
        sendKind(session, "gps", repo, external) { xpointApi.gps(session, items(session, it, repo)) }
    }

    suspend fun sendApps(session: Session) {
        val repo = environment.collectedData.appItemsRepo
        val sent = sendKind(session, "app", repo) { xpointApi.app(session, batch(session, it, repo)) }
        // On success the app kind is recorded with a time 24 hours ahead. For example, a send at
        // 1,000 ms records 86,401,000.
        if (sent) session.lastSent(CollectedDataType.APP, currentMillis() + APP_SEND_INTERVAL.inWholeMilliseconds)
    }

    private suspend fun <T : Item> sendKind(
        session: Session,
        kind: String,
        repo: Repository<T>,
        extra: Set<T> = emptySet(),
        post: suspend (Set<T>) -> Unit,
    ): Boolean {
        val key = session.id to kind
        val readAt = currentMillis()
        // With no mark yet the read starts from 0, so a session's first send reads everything
        // kept. A null result counts as empty.
        val rows = (repo.getItems(lastReadBySessionAndKind.snapshot()[key] ?: 0L) ?: emptySet()) + extra
        // The post is skipped only when there are no rows and no repository errors, so errors
        // alone are still posted.
        if (rows.isEmpty() && repo.errors.isEmpty()) return false
        return try {
            withContext(context) { post(rows) }
            // The mark moves only after post returns. An exception leaves the old mark, so the
            // same items are read again on the next send.
            lastReadBySessionAndKind[key] = readAt
            true
        } catch (e: Exception) {
            logger.logWarnWithThrowable("Sending $kind failed", e)
            false
        }
    }

    private fun <T : Item> items(session: Session, rows: Set<T>, repo: Repository<T>) =
        Items(environment.idType, session.toSystemInfo(), session.toUserKey(), uuid(), rows, repo.errors)

    /**
     * Wi-Fi, cells and apps are posted as BatchedItems with the fixed arguments 1 and 1. GPS and
     * device info use the Items form. Both forms carry a new uuid per call and the repository's
     * errors.
     */
    private fun <T : Item> batch(session: Session, rows: Set<T>, repo: Repository<T>) =
        BatchedItems(environment.idType, session.toSystemInfo(), session.toUserKey(), uuid(), 1, 1, rows, repo.errors)
}
