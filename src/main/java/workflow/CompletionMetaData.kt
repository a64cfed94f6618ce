/*
 * Carries one upload id, which Gson serializes under the key id.
 */
package workflow

import com.google.gson.annotations.SerializedName

internal class CompletionMetaData(@SerializedName("id") private val uploadId: String)
