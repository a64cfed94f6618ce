package app.lorlario

/**
 * The LorlaRio web view as the bridge and the plugins name it.
 */
typealias ValueHolder = LorlaRio
