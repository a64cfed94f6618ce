package app.animation

/**
 * Size-change settings: a flag and the function that produces the size animation spec.
 */
class SizeAnimationConfig(val endToStart: Boolean, val sizeAnimationSpec: (Any?, Any?) -> Any?)
