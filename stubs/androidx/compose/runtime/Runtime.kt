// Stand-in for Jetpack Compose runtime (androidx.compose.runtime, not served on Maven Central): plain
// state holders. There is no composition: remember computes its value at each call, state objects keep
// their values and hand them to readers; effects do not run.
package androidx.compose.runtime

import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.StateFlow

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

@Retention(AnnotationRetention.BINARY)
annotation class Stable

@Retention(AnnotationRetention.BINARY)
annotation class Immutable

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
    operator fun component1(): T
    operator fun component2(): (T) -> Unit
}

private class SimpleMutableState<T>(override var value: T) : MutableState<T> {
    override fun component1(): T = value
    override fun component2(): (T) -> Unit = { value = it }
}

fun <T> mutableStateOf(value: T): MutableState<T> = SimpleMutableState(value)

fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T> {
    // Runs calculation on every read, unlike Compose, which keeps the result until a state it read
    // changes.
    override val value: T get() = calculation()
}

inline fun <T> remember(calculation: () -> T): T = calculation()

inline fun <T> remember(key1: Any?, calculation: () -> T): T = calculation()

inline fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = calculation()

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

fun <T> StateFlow<T>.collectAsState(): State<T> {
    val flow = this
    return object : State<T> {
        override val value: T get() = flow.value
    }
}

fun LaunchedEffect(key1: Any?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) {
}

open class CompositionLocal<T>(private val defaultFactory: () -> T) {
    val current: T
        get() = defaultFactory()

    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory)

class ProvidedValue<T>(val compositionLocal: CompositionLocal<T>, val value: T)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) {
    /**
     * The provided values are dropped, so current inside content still gives each local's default,
     * unlike Compose, where content sees the provided value.
     */
    content()
}
