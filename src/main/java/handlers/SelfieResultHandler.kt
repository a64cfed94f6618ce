package handlers

/**
 * The selfie result screen's side that AnimationEndListener is built with; it is told the animation's end
 * through [callbacks.AnimationEndCallback], which it implements as well.
 */
interface SelfieResultHandler
