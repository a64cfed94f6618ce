/*
 * Composable lambda that re-invokes Scaffolds.scaffold with every captured argument and the given
 * composer, so the call can be replayed with the same inputs.
 */
package compose

import callbacks.GameClickCallback
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import layouts.ContentInsets
import runtime.ComposeFlags
import runtime.Composer
import uibase.Modifier

class ScaffoldLambda(
	val modifier: Modifier,
	val topBar: Function2<*, *, *>,
	val bottomBar: Function2<*, *, *>,
	val callbacks: GameClickCallback,
	val fab: Function2<*, *, *>,
	val insets: Function2<*, *, *>,
	val drawerContent: Function2<*, *, *>,
	val snackbarHost: Function2<*, *, *>,
	val enabled: Boolean,
	val elevation: Float,
	val containerColor: Function2<*, *, *>,
	val contentColor: Function2<*, *, *>,
	val contentInsets: ContentInsets,
	val changed: Int,
	val changed1: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, i: Int) {
		// The first change word is ORed with 1 before updating, while the second is updated as it
		// is; the invocation's own i is not used.
		val repeat = ComposeFlags.updateChanged(changed or 1)
		val flags1 = ComposeFlags.updateChanged(changed1)
		Scaffolds.scaffold(modifier, topBar, bottomBar, callbacks, fab, insets, drawerContent, snackbarHost, enabled, elevation, containerColor, contentColor, contentInsets, composer, repeat, flags1)
	}
}
