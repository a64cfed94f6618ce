// Stand-in for the Material 3 composables that the lambdas in src/main/java/compose replay (date picker calendar,
// progress indicators, scaffold) under R8's renamed names (Compose Material is not served): a plain renderer
// that draws nothing; the arguments are accepted as the lambdas pass them.
package compose

import androidx.compose.ui.Modifier
import callbacks.GameClickCallback
import layouts.ContentInsets
import runtime.Composer
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class CalendarState

class CalendarColors

interface CalendarFormatter

object CalendarViews {
    /** The size of a calendar cell and the week-day row's minimum height in dp (the recommended touch size). */
    const val cellSize: Float = 48f

    @JvmStatic
    fun calendar(
        state: CalendarState,
        colors: CalendarColors,
        content: Function1<*, *>,
        formatter: CalendarFormatter?,
        composer: Composer,
        changed: Int
    ) {
    }
}

object Indicators {
    @JvmStatic
    fun linearIndicator(
        strokeWidth: Float, strokeCap: Int, changed: Int, defaults: Int, color: Long, trackColor: Long,
        composer: Composer, modifier: Modifier
    ) {
    }

    @JvmStatic
    fun circularIndicator(
        strokeWidth: Float, strokeCap: Int, changed: Int, defaults: Int, color: Long, trackColor: Long,
        composer: Composer, modifier: Modifier
    ) {
    }
}

object Scaffolds {
    @JvmStatic
    fun scaffold(
        modifier: Modifier,
        topBar: Function2<*, *, *>,
        bottomBar: Function2<*, *, *>,
        callbacks: GameClickCallback,
        fab: Function2<*, *, *>,
        insets: Function2<*, *, *>,
        drawerContent: Function2<*, *, *>,
        snackbarHost: Function2<*, *, *>,
        enabled: Boolean,
        elevation: Float,
        containerColor: Function2<*, *, *>,
        contentColor: Function2<*, *, *>,
        contentInsets: ContentInsets,
        composer: Composer,
        changed: Int,
        changed1: Int
    ) {
    }
}
