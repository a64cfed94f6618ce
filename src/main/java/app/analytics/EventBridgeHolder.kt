/*
 * Wraps one EventBridge instance in a single read-only property.
 */
package app.analytics

import app.analytics2.EventBridge

class EventBridgeHolder(val eventBridge: EventBridge)
