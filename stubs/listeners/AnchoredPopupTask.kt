// Stand-in for Media3 UI (not served on Maven Central): AnchoredPopupTask is the layout manager's posted
// method references (kind 5 = updateLayoutForSizeChange, 6 = onLayoutWidthChanged) under the name
// listeners.LayoutChangeDispatcher kind 1 posts. Plain: no player UI runs in this app.
package listeners

class AnchoredPopupTask(@JvmField val host: AnchoredPopup, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
