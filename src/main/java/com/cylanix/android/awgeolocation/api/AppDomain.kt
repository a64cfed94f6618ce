package com.cylanix.android.awgeolocation.api

/**
 * The application domain
 */
sealed class AppDomain {
    /**
     * Short code for each app: SB, CASINO, DFS, RACING or SG.
     */
    abstract val name: String

    /**
     * The Sportsbook app
     * @param region The region to operate in, stored upper-cased
     */
    class Sportsbook(region: String): AppDomain() {
        override val name = "SB"
        /**
         * Upper-cased once at construction, so Sportsbook("nj").region and regionOrNJ both give
         * "NJ".
         */
        val region = region.uppercase()
    }

    /**
     * The Casino App
     * @param region The region to operate in, stored upper-cased
     */
    class Casino(region: String): AppDomain() {
        override val name = "CASINO"
        val region = region.uppercase()
    }

    /**
     * The Fantasy App
     */
    object DFS: AppDomain() {
        override val name = "DFS"
    }

    /**
     * The Racing App. The region is NJ
     */
    object Racing: AppDomain() {
        override val name = "RACING"
    }

    /**
     * The Skilled Games App
     */
    object SkilledGames: AppDomain() {
        override val name = "SG"
    }

    /**
     * Returns the region, if available, NJ otherwise
     */
    val regionOrNJ : String
        get() = when (this) {
            is Sportsbook -> this.region
            is Casino -> this.region
            else -> "NJ"
        }

}
