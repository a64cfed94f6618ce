/*
 * Groups the entry summaries for upcoming and live entries.
 */
package user.model

data class Entries(
    val upcoming: EntrySummary,
    val live: EntrySummary,
)
