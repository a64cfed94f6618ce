/*
 * Holds one outgoing request's id, description, URL, headers, raw body bytes and optional content
 * type. Equality, hashing and text treat the body by its bytes instead of by array identity, so
 * two requests built from separate arrays with the same bytes compare equal and can serve as map
 * keys.
 */
package network.request

class NetworkRequest2(
    val id: String,
    val description: String,
    val url: String,
    val headers: Map<String, String>,
    val body: ByteArray,
    val contentType: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkRequest2) return false

        if (id != other.id) return false
        if (description != other.description) return false
        if (url != other.url) return false
        if (headers != other.headers) return false
        // Body is compared by content
        if (!body.contentEquals(other.body)) return false
        if (contentType != other.contentType) return false

        return true
    }

    /**
     * Folds the fields in declaration order with the multiplier 31, so the same fields always give
     * the same hash; a null content type adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + headers.hashCode()
        // Hashing by content agrees with content equality, because arrays with equal contents always
        // yield the same content hash.
        result = 31 * result + body.contentHashCode()
        result = 31 * result + (contentType?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the body as its byte values, for example [1, 2], instead of an array reference; the
     * label reads Request, not the class name.
     */
    override fun toString(): String {
        return "Request(id=$id, description=$description, url=$url, headers=$headers, " +
                "body=${body.contentToString()}, contentType=$contentType)"
    }
}
