// Stand-in for the Compose runtime's composableLambda under R8's shrunk name (kotlin.jvm.internal.p_2, where R8 moved
// it): l(composer, key, block) = the block as the group's composable lambda. Plain: nothing is tracked.
package kotlin.jvm.internal

object p_2 {
    @JvmStatic
    fun <T : Any> l(composer: Any?, key: Int, block: T): T = block

    /**
     * A lazy layout's item content (provider, saveable state holder, index, key, composer, changed) under its
     * shrunk name (app.lobby.ui2.LobbyLambda kind 2). Plain: nothing is composed, so no item content runs.
     */
    @JvmStatic
    fun g(provider: b0.x_2, saveableStateHolder: Any?, index: Int, key: Any, composer: Any?, changed: Int) {
    }

    /**
     * Material3's IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed,
     * defaults) under its shrunk name (app.animation.ContentRenderer kind 1). Plain: nothing is composed, so
     * neither the content nor the click runs.
     */
    @JvmStatic
    fun e(
        onClick: () -> Any?, modifier: Any?, enabled: Boolean, colors: Any?, interactionSource: Any?,
        content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) {
    }
}
