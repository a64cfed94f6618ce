// Stand-in for Jetpack Compose UI resources (androidx.compose.ui.res, not served on Maven Central): strings
// come from the context's resources.
package androidx.compose.ui.res

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

fun stringResource(id: Int): String = LocalContext.current.getString(id)

fun stringResource(id: Int, vararg formatArgs: Any): String = LocalContext.current.getString(id, *formatArgs)

fun painterResource(id: Int): Painter = Painter(id)
