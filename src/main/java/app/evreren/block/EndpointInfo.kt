package app.evreren.block

/** A request the session saw blocked: its request category, its URL and the block answer's body. */
class EndpointInfo(
    val category: Int,
    val url: String,
    val body: String?,
)
