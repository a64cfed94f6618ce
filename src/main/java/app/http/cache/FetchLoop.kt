/*
 * Looks up the controller for the URL's domain and appends cookies for that URL to params. With
 * kind 0 it builds one cookie per name/value pair for every HeaderKind; otherwise it builds a
 * single cookie from mobile data assembled from the config and device info. It returns null when
 * no domain matches, else the Boolean from addAll.
 */
package app.http.cache

import java.net.URL
import kotlin.NoWhenBranchMatchedException
import ky.AppContainer
import op.HeaderKind
import app.support.AppHelper

class FetchLoop(
    val url: String,
    val params: ArrayList<Any?>,
    val kind: Int,
) {

    suspend fun run(): Any? {
        // A null lookup leaves params untouched and returns null.
        val found = SessionManager.matchesDomain(URL(url)) ?: return null
        val store = found as ChallengeController
        val helper = AppHelper(18, 0)
        val deviceInfo = helper.getDeviceInfo(store.context)

        val cfg = store.config
        val pairs = ArrayList<Any?>()

        if (kind == 0) {
            // The loop variable shadows the kind property, so the branches below switch on each
            // HeaderKind's ordinal, not on this.kind.
            for (kind in HeaderKind.values()) {
                val cd = cfg.storage
                val fields = cd?.fields

                val names: List<Any?> = when (kind.ordinal) {
                    0 -> arrayListOf("_pxvid")
                    1 -> if (fields != null) ArrayList<Any?>().apply { for (f in fields) add(f.name) }
                         else ArrayList()
                    2 -> arrayListOf("_pxwvm")
                    3 -> arrayListOf("_pxhd")
                    else -> throw NoWhenBranchMatchedException()
                }

                val values: List<Any?> = when (kind.ordinal) {
                    0 -> if (cd != null) arrayListOf(cd.vid) else ArrayList()
                    1 -> if (fields != null) ArrayList<Any?>().apply { for (f in fields) add(f.value) }
                         else ArrayList()
                    2 -> arrayListOf("1")
                    3 -> arrayListOf("")
                    else -> throw NoWhenBranchMatchedException()
                }

                // Cookies are added only when the name and value lists have equal length, so a
                // mismatch skips that HeaderKind: ordinal 0 with null storage gives one name and
                // zero values, so no _pxvid cookie is built.
                if (names.size == values.size) {
                    val n = names.size
                    for (i in 0 until n) {
                        val name = names[i] as String
                        val value = values[i] as String
                        pairs.add(AppContainer.buildCookie(url, name, value))
                    }
                }
            }
        } else {
            val rawJson = AppContainer.buildMobileData(cfg, deviceInfo)
            pairs.add(AppContainer.buildCookie(url, "_px_mobile_data", rawJson))
        }

        return params.addAll(pairs)
    }
}
