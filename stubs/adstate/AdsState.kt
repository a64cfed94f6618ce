// Stand-in for the ads SDK's state under renamed names (not served; origin not in the tree): the flags
// app.lobby2.WorkTaskRouter sets as challenges start and end and pages load.
package adstate

class AdsState(@JvmField var loadFlags: LoadFlags?)

class LoadFlags {
    @JvmField
    var challengeStarted = false

    @JvmField
    var challengeEnded = false

    @JvmField
    var pageLoaded = false
}
