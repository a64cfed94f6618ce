// Stand-in for the ads SDK's entry point under renamed names (not served; origin not in the tree): the
// running SDK instance, if any, and its state (adstate.AdsState). Plain: no SDK runs, so [instance]
// stays null until one is set.
package ads

class AdsWrapper(@JvmField var state: Any?) {
    @Volatile
    private var ready = false

    fun isReady(): Boolean = ready

    fun setReady(ready: Boolean) {
        this.ready = ready
    }

    companion object {
        @JvmStatic
        @Volatile
        var instance: AdsWrapper? = null
    }
}
