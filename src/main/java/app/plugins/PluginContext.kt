/*
 * Pairs a plugin registrar with a LorlaRio built from the given ValueHolder.
 */
package app.plugins

import app.lorlario.LorlaRio
import app.lorlario.ValueHolder

class PluginContext(
    val pluginRegistry: PluginRegistrar,
    lorlaRio: ValueHolder,
) {
    val lorlaRio: LorlaRio = lorlaRio
}
