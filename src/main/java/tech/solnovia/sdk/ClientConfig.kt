/*
 * Holds a client's named feature values parsed from JSON and uses them to pick API hosts. parse
 * turns each entry of the features object into a list of primitive values. It randomly reorders
 * object-style item lists once, at parse time, and fills in the stand list from
 * application.base-entry or the environment's host prefix. Typed getters read a feature's first
 * value, while host selection walks a list in its stored order, pings each candidate through the
 * injected function and returns the first that answers. Ping results are cached per item and
 * stamped with the injected clock, so later selections reuse them until the validation timeout
 * passes.
 */
package tech.solnovia.sdk

import kotlin.random.Random
import kotlin.time.Duration
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import tech.solnovia.CasMap

/**
 * The constructor is private, so instances come only from parse, empty or NO_CONFIG; pingFunction
 * and currentTimeMillis are supplied by the caller, which decides how hosts are checked and how
 * cache ages are measured.
 */
class ClientConfig private constructor(
    private val clientKey: String,
    private val featuresByName: Map<String, Feature>,
    private val pingFunction: suspend (clientKey: String, url: String) -> Boolean,
    private val currentTimeMillis: () -> Long,
    private val environment: EnvironmentType,
) {

    /**
     * values keeps the order chosen at parse time, which is the order host lists are tried and
     * stepped through.
     */
    data class Feature(
        val name: String,
        val values: List<JsonPrimitive>
    )

    /**
     * Maps a raw feature item to its last ping result and the clock reading taken after that ping;
     * failed pings are stored too, so a failing host is skipped until its entry ages out, and one
     * cache serves every host list of this instance.
     */
    private val cache = CasMap<String, Pair<Boolean, Long>>()

    /**
     * Throws if there is no stand feature or its first value is JSON null.
     */
    fun getApiHost(): String {
        return getFeature("stand")!!
    }

    fun getApiHostFor(jaId: String): String? {
        return getFeature("stand-$jaId")
    }

    fun getJurisdictionAreaSelectionApiHost(): String? {
        return getFeature("ja-stand")
    }

    /**
     * Returns the stand item after prev, so a caller can move to the next host after one fails.
     */
    fun getApiHost(prev: String): String? {
        return getNextFeatureItem("stand", prev)
    }

    fun getApiHostFor(jaId: String, prev: String): String? {
        return getNextFeatureItem("stand-$jaId", prev)
    }

    fun getJurisdictionAreaSelectionApiHost(prev: String): String? {
        return getNextFeatureItem("ja-stand", prev)
    }

    /**
     * Returns the item just after the first occurrence of prev, or null when the feature is
     * missing, prev is not in the list, or prev is last; for [a, b, c], prev b gives c and prev c
     * gives null.
     */
    private fun getNextFeatureItem(featureName: String, prev: String): String? {
        val featureList = getFeatureList(featureName) ?: return null

        val prevIdx = featureList.indexOf(prev)
        return if (prevIdx == -1) {
            null
        } else {
            val idx = prevIdx + 1
            if (idx >= featureList.size) {
                return null
            } else {
                featureList[idx]
            }
        }
    }

    /**
     * Falls back to the environment's default URL when no stand item answers; throws if there is
     * no stand feature.
     */
    private suspend fun selectApi(validationTimeout: Duration): String {
        return selectWorkingHost(getFeatureList("stand")!!, validationTimeout) ?: environment.defaultHostURL
    }

    private suspend fun selectWorkingHost(featureList: List<String>?, validationTimeout: Duration): String? {
        // Stops at the first item whose ping succeeds, so later items are not pinged at all.
        return featureList?.firstNotNullOfOrNull { key ->
            val cacheEntry = cache[key]
            val url = if (key.startsWith("http://")) key else "https://$key.api-hosts.example"

            // Ping results are reused until they are older than the validation timeout
            val ok = if (cacheEntry == null || currentTimeMillis() - cacheEntry.second >= validationTimeout.inWholeMilliseconds) {
                val success = pingFunction(clientKey, url)
                // The stamp is taken after the ping returns, so the age counts from when the check
                // finished.
                cache[key] = success to currentTimeMillis()
                success
            } else {
                cacheEntry.first
            }

            if (ok) {
                url
            } else {
                null
            }
        }
    }

    /**
     * Tries the area's own stand-jaId list first, then the general stand selection; a null jaId
     * looks up the name stand-null.
     */
    suspend fun selectApiForJA(jaId: String?, validationTimeout: Duration): String {
        return selectWorkingHost(getFeatureList("stand-$jaId"), validationTimeout) ?: selectApi(validationTimeout)
    }

    /**
     * Uses the same fallback chain as selectApiForJA, starting from the ja-stand list.
     */
    suspend fun selectApiForJASelection(validationTimeout: Duration): String {
        return selectWorkingHost(getFeatureList("ja-stand"), validationTimeout) ?: selectApi(validationTimeout)
    }

    /**
     * Only the exact strings true and false are recognised; any other value, or a missing feature,
     * gives null.
     */
    fun getBooleanFeature(name: String): Boolean? {
        val v = getFeature(name)
        return if (v == "true") {
            true
        } else if (v == "false") {
            false
        } else {
            null
        }
    }

    /**
     * A missing feature and an unparsable value both give null, here and in the Int and Long
     * getters.
     */
    fun getDoubleFeature(name: String): Double? {
        return getFeature(name)?.toDoubleOrNull()
    }

    /**
     * An existing feature needs at least one value, since get(0) throws on an empty list; a JSON
     * null first value reads as absent.
     */
    fun getFeature(name: String): String? {
        return featuresByName[name]?.values?.get(0).takeIf { it !is JsonNull }?.content
    }

    /**
     * Returns every value as text in stored order; unlike getFeature, JSON null items are not
     * filtered out.
     */
    fun getFeatureList(name: String): List<String>? {
        return featuresByName[name]?.values?.map { it.content }
    }

    fun getIntFeature(name: String): Int? {
        return getFeature(name)?.toIntOrNull()
    }

    fun getLongFeature(name: String): Long? {
        return getFeature(name)?.toLongOrNull()
    }


    companion object {

        /**
         * Has no features at all, a ping that always succeeds and a clock stuck at 0.
         */
        val NO_CONFIG = ClientConfig(
            clientKey = "",
            featuresByName = emptyMap(),
            pingFunction = { _, _ -> true },
            currentTimeMillis = { 0 },
            environment = EnvironmentType.PROD,
        )

        fun empty(
            clientKey: String,
            host: String,
            pingFunction: suspend (clientKey: String, url: String) -> Boolean,
            currentTimeMillis: () -> Long,
            environmentType: EnvironmentType = EnvironmentType.PROD,
        ): ClientConfig {
            // The result's only feature is a one-item stand list holding host.
            val f = Feature("stand", listOf(JsonPrimitive(host)))
            return ClientConfig(clientKey, mapOf("stand" to f), pingFunction, currentTimeMillis, environmentType)
        }

        fun parse(
            clientKey: String,
            json: String,
            pingFunction: suspend (clientKey: String, url: String) -> Boolean,
            currentTimeMillis: () -> Long,
            random: Random = Random,
            environmentType: EnvironmentType = EnvironmentType.PROD,
        ): ClientConfig {
            // Throws if the text is not valid JSON or its top level is not an object.
            val jsonObject = Json.decodeFromString<JsonObject>(json)
            val app = jsonObject["application"] as? JsonObject
            val baseEntry = (app?.get("base-entry") as? JsonPrimitive)?.content
            val features = jsonObject["features"] as? JsonObject
            // Entries rejected by parseFeature are dropped, and grouping by name keeps one feature
            // per key.
            val byIndex = if (features != null) {
                features.asSequence()
                    .mapNotNull { (k, v) -> parseFeature(k, v, random) }
                    .groupBy { it.name }
                    .mapValues { it.value[0] }
                    .toMutableMap()
                    .apply {
                        // base-entry fills stand only when features does not define it; with
                        // features present and neither source, no stand feature exists.
                        if (baseEntry != null) {
                            if (!containsKey("stand")) {
                                put("stand", Feature("stand", listOf(JsonPrimitive(baseEntry))))
                            }
                        }
                    }
                    .toMap()
            } else {
                // Without a features object, stand holds base-entry or, failing that, the
                // environment's default host prefix.
                val defaultFeature = Feature("stand", listOf(JsonPrimitive(baseEntry ?: environmentType.defaultHostPrefix)))
                mapOf("stand" to defaultFeature)
            }
            return ClientConfig(clientKey, byIndex, pingFunction, currentTimeMillis, environmentType)
        }

        /**
         * A primitive becomes a one-value feature and an array keeps its order, while an object is
         * reordered only if it has an i array and yields null otherwise; a non-primitive item
         * makes the cast throw.
         */
        private fun parseFeature(k: String, v: JsonElement, random: Random): Feature? {
            return when (v) {
                is JsonPrimitive -> Feature(k, listOf(v))
                is JsonArray -> {
                    v.forEach { it as JsonPrimitive }
                    Feature(k, v.map { it.jsonPrimitive })
                }
                is JsonObject -> {
                    val i = v["i"] as? JsonArray
                    if (i == null) {
                        null
                    } else {
                        val legit = i as JsonArray
                        legit.forEach { it as JsonPrimitive }
                        // A missing p also passes the numeric check, but p then stays null and the
                        // list is shuffled.
                        val p = if (hasNumericWeights(v)) {
                            (v["p"] as? JsonArray)?.map { it.jsonPrimitive.content.toDouble() }?.toDoubleArray()
                        } else {
                            null
                        }

                        // Weighted random order when "p" has one weight per item, otherwise a plain shuffle
                        val reorderedList = if (p != null && p.size == legit.size) {
                            asReorderedArray(legit, p, random)
                        } else {
                            legit.toMutableList().also { list ->
                                for (i in list.lastIndex downTo 1) {
                                    val j = random.nextInt(i + 1)
                                    list[i] = list.set(j, list[i])
                                }
                            }
                        }
                        Feature(k, reorderedList.map { it.jsonPrimitive })
                    }
                }
            }
        }

        // Builds an order of the items by repeated weighted random draws without replacement
        private fun asReorderedArray(
            i: JsonArray,
            p: DoubleArray,
            random: Random
        ): List<JsonElement> {
            var sum = p.sum()
            val localP = p.copyOf()
            val indexes = IntArray(i.size)
            i.forEachIndexed { n, _ ->
                localP.forEachIndexed { idx, v -> localP[idx] = v / sum }
                val r = random.nextDouble()
                var selected = 0
                var acc = 0.0
                // Adds nonzero weights in index order until the running total reaches r; the last
                // index added is the pick, and zero weights are skipped.
                for (idx in i.indices) {
                    if (acc >= r) {
                        break
                    } else {
                        val w = localP[idx]
                        if (w != .0) {
                            acc += w
                            selected = idx
                        }
                    }
                }
                // For p = [1, 3], the weights become [0.25, 0.75], and r = 0.5 passes 0.25 and
                // picks index 1; next round [0.25, 0] normalises to [1, 0] and picks index 0,
                // giving the order [1, 0].
                indexes[n] = selected
                // Because the weights add up to 1, the remaining mass is 1 minus the picked
                // weight, and zeroing that weight removes it from later rounds.
                sum = 1.0 - localP[selected]
                localP[selected] = 0.0
            }
            // Position n of the result holds the item drawn in round n.
            val reorderedList = i.mapIndexed { index, matching -> i[indexes[index]] }
            return reorderedList
        }

        /**
         * True when p is absent or not an array, or when every entry parses as a Double; a
         * non-primitive entry makes the cast throw.
         */
        private fun hasNumericWeights(v: JsonObject) = ((v["p"] as? JsonArray)?.all { (it as JsonPrimitive).content.toDoubleOrNull() != null } ?: true)

    }

}
