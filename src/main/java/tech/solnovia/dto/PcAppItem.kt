/*
 * Holds one PC application record for serialization; decoding fails without a timestamp because of
 * @Required, even though it defaults to the current time, and sorting ranks by launch count, then
 * path.
 */
package tech.solnovia.dto

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import tech.solnovia.getCurrentTimestamp

@Serializable
data class PcAppItem(
    override val adId: String,
    val name: String,
    val path: String,
    val executablePath: String? = null,
    val modified: Long? = null,
    val source: String? = null,
    val version: String? = null,
    val launched: Int? = null,
    val connections: List<String>? = null,
    val deps: String? = null,
    val fingerprint: String? = null,
    @Required
    override val timestamp: Long = getCurrentTimestamp(),
    override val localId: Long? = null
) : tech.solnovia.dto.Item, Comparable<PcAppItem> {
    // Higher launch counts sort first; otherwise items are ordered by path.
    override fun compareTo(other: PcAppItem): Int {
        if (this.launched != null && other.launched != null && this.launched != other.launched) {
            // Arguments are reversed so 5 launches sorts before 2.
            return other.launched.compareTo(this.launched)
        }

        // Reached when either count is null or both are equal.
        return this.path.compareTo(other.path)
    }
}
