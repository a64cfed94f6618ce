package yu

import app.lorlario.ValueHolder
import kotlinx.coroutines.CompletableDeferred

/**
 * A LorlaRio plugin's message handler (ChatPlugin.onMessage) under its shrunk name: (web view,
 * topic, method, data, promise or null).
 */
typealias n_2 = (ValueHolder, String, String, String?, CompletableDeferred<String>?) -> Any?
