/*
 * Builds the data for one experiment exposure from a user, a key, a variant and a source. It
 * exposes the key and variant, a property map of key, variant value and source text, and one tag
 * that pairs a key built from the experiment key with the variant value.
 */
package app.experiment

import app.analytics.Source2
import app.analytics.User2
import app.analytics.Variant
import org.mp4parser.boxes.a_2

/**
 * A feature experiment.
 */
internal class ExperimentEvent(
    user: User2,
    key: String,
    variant: Variant,
    source: Source2
) {
    val properties: Map<String, String?>
    val tags: Map<String, String?>
    val variant: Variant = variant
    val key: String = key

    init {

        // Prep event data.
        this.properties = mapOf<String, String?>(
            "key" to this.key,
            "variant" to this.variant.value,
            "source" to source.toString()
        )
        this.tags = mapOf(
            a_2.concat("[Experiment] ", key) to this.variant.value
        )
    }
}
