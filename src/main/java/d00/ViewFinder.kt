package d00

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/**
 * Child view lookup of the generated bindings (ViewBindings.findChildViewById) under the names the
 * callers use, the null checks of the generated Dagger code, and the job of a new scope. The class
 * is also the base of the crash reports diagnostics.Logs and diagnostics.Rum (kind 0).
 */
open class ViewFinder(@Suppress("unused") private val kind: Int) {

    companion object {

        /**
         * The first view with this id under one of root's direct children (each child and its
         * descendants); null when root is not a ViewGroup or no child holds the id.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T : View> findChildViewById(id: Int, root: View): T? {
            if (root !is ViewGroup) {
                return null
            }
            for (index in 0 until root.childCount) {
                val view = root.getChildAt(index).findViewById<View>(id)
                if (view != null) {
                    return view as T
                }
            }
            return null
        }

        @JvmStatic
        fun <T : View> findChildView(id: Int, root: View): T? = findChildViewById(id, root)

        @JvmStatic
        fun <T : View> findView(id: Int, root: View): T? = findChildViewById(id, root)

        @JvmStatic
        fun <T : View> find(id: Int, root: View): T? = findChildViewById(id, root)

        @JvmStatic
        fun <T : View> findChild(id: Int, root: View): T? = findChildViewById(id, root)

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T : Any> checkNotNull(reference: T?): T = dagger.internal.Preconditions.checkNotNull(reference as T)

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T : Any> checkNotNullFromProvides(reference: T?): T =
            dagger.internal.Preconditions.checkNotNullFromProvides(reference as T)

        /** A supervisor job for a new scope. */
        @JvmStatic
        fun get(): CompletableJob = SupervisorJob()

        /** A new awaitable, not yet completed. */
        @JvmStatic
        fun createAwaitable(): async.Awaitable = async.Awaitable()

        @JvmStatic
        fun createJob(): CompletableJob = SupervisorJob()

        /**
         * The rank of a session request's hint in the request cache (lower wins): a sign-out first, then
         * a login token, a sign-in, a reset, a refresh and a dismiss.
         */
        @JvmStatic
        fun priority(hint: app.auth.LoginHint): Int = when (hint) {
            is app.auth.SignOutAction -> 0
            is app.auth.LoginTokenHint -> 1
            is app.auth.SignInAction -> 2
            is app.auth.ResetAction -> 3
            is app.auth.RefreshAction -> 4
            else -> 5
        }

        /** The awaitable outcome of a new session request. */
        @JvmStatic
        fun createCallback(): kotlinx.coroutines.CompletableDeferred<sessionmodel.SessionOutcome> =
            kotlinx.coroutines.CompletableDeferred()

        /**
         * A new map with the entries of first, then those of second; a key in both gets
         * merge(first's value, second's value).
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <K, V> mergeWith(first: Map<K, V>, second: Map<K, V>, merge: (V, V) -> V): Map<K, V> {
            val merged = LinkedHashMap<K, V>(first)
            for ((key, value) in second) {
                merged[key] = if (merged.containsKey(key)) merge(merged[key] as V, value) else value
            }
            return merged
        }
    }
}
