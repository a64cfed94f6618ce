// Stand-in for the ads SDK's main-thread hand-off of collected page URLs under the shrunk name
// androidx.fragment.app.g_2 (not served; origin not in the tree): app.dispatch2.DispatchLambda 22 posts
// it with kind 1 and the collected list. Plain: the SDK's consumer of the list is not in the tree.
package androidx.fragment.app

class g_2(@JvmField val items: MutableList<Any?>, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
