package app.render

/** A render task; result is what it rendered (null until it has run). */
interface RenderTaskImpl {
    val result: Any?
}
