/*
 * Pairs a Context and a Resources object in one value.
 */
package app.lobby4

import android.content.Context
import android.content.res.Resources

class LobbyResources(val context: Context, val resources: Resources)
