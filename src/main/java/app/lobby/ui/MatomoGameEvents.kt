package app.lobby.ui

/** Game interaction events reported for the lobby's trailers. */
sealed class MatomoGameEvents(val action: String) {
    /** A trailer played on its own; category says how far ("Game Video 100pc Played", ...). */
    class VideoAutoPlayed(val category: String) : MatomoGameEvents("Video Auto Played")
}
