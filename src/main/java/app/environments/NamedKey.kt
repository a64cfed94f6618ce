/*
 * An EndpointBase keyed by the name as JsonUtils.formatName returns it.
 */
package app.environments

import app.endpoint.EndpointBase
import reporting.JsonUtils

class NamedKey(name: String) : EndpointBase(JsonUtils.formatName(name), 0)
