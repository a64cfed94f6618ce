/*
 * Base type for lobby zones whose kind is decided by a category string; each isX check compares
 * that string against one ZoneType wire value.
 */
package com.example.lobbyview.data.repository.model

/**
 * category is open, so subclasses may override it; a null category makes every isX check return
 * false.
 */
abstract class BaseZone(open val category: String?) {
    enum class ZoneType(val type: String) {
        CAROUSEL("carousel"),
        COLLECTION("collection"),
        DESCRIPTION("description"),
        FOOTER("footer"),
        RECENTLY_PLAYED_GAMES("recently_played_games"),
        TRENDING_GAMES_CONFIGURATION("trending_games_configuration"),
        /**
         * REWARDS_MACHINE's wire value differs from its constant name, so the checks compare
         * against type, never against name.
         */
        REWARDS_MACHINE("incentive_games_entry_point_zone"),
        ANIMATED_TRAILER("animated_trailer"),
        GAMES_RECOMMENDER_CONFIGURATION("games_recommender_configuration"),
        /**
         * The two launch values are tested by isExclusivePreLaunch and isExclusivePostLaunch.
         */
        WONKA_PRE_LAUNCH("pre_launch"),
        WONKA_POST_LAUNCH("post_launch"),
    }

    /**
     * Matching is exact and case-sensitive: a category of "Carousel" fails every check.
     */
    fun isAnimatedTrailer(): Boolean = this.category == ZoneType.ANIMATED_TRAILER.type

    fun isCarousel(): Boolean = this.category == ZoneType.CAROUSEL.type

    fun isCollection(): Boolean = this.category == ZoneType.COLLECTION.type

    fun isDescription(): Boolean = this.category == ZoneType.DESCRIPTION.type

    fun isExclusivePostLaunch(): Boolean = this.category == ZoneType.WONKA_POST_LAUNCH.type

    fun isExclusivePreLaunch(): Boolean = this.category == ZoneType.WONKA_PRE_LAUNCH.type

    fun isFooter(): Boolean = this.category == ZoneType.FOOTER.type

    fun isGamesRecommenderConfiguration(): Boolean =
        this.category == ZoneType.GAMES_RECOMMENDER_CONFIGURATION.type

    fun isRecentlyPlayedGames(): Boolean =
        this.category == ZoneType.RECENTLY_PLAYED_GAMES.type

    fun isRewardsMachine(): Boolean = this.category == ZoneType.REWARDS_MACHINE.type

    fun isTrendingGamesConfiguration(): Boolean =
        this.category == ZoneType.TRENDING_GAMES_CONFIGURATION.type
}
