package app.analytics2

/**
 * Carries the experiment client's events into the product-analytics SDK.
 */
interface EventBridge
