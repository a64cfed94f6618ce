// Stand-in for Ktor client's header-merging lambda under R8's shrunk name valuecopy.ValuesAppender: appends each
// name's values to the builder (kind is the merged lambda's case).
package valuecopy

import io.ktor.util.StringValuesBuilder

class ValuesAppender(private val builder: StringValuesBuilder, private val kind: Int) : (String, List<String>) -> Unit {
    override fun invoke(name: String, values: List<String>) {
        builder.appendAll(name, values)
    }
}
