// Stand-in for the ads SDK's main-thread task under a renamed name (not served; origin not in the
// tree): posted after a challenge ends. Plain: what the SDK does then is not in the tree.
package tasks

import ads.AdsWrapper

class AdsWrapperTask(@JvmField val wrapper: AdsWrapper, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
