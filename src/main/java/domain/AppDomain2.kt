package domain

/**
 * The product area a config is for: Casino, Sportsbook, DFS, Racing or SkilledGames.
 */
sealed class AppDomain2
