package app.alrador

/**
 * What the reality-check dialog runs when the user leaves the check for more (MainActivityV33 logs
 * out, GamePlayActivity opens the user-limits page).
 */
fun interface FunctionAdapter {
    fun invoke()
}
