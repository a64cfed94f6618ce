package app.di

import com.valtavik.template.CasinoApp

/**
 * The way into the app's one graph: the [AppModule] CasinoApp builds at start. The screens reach it
 * under several accessor names (each imports this object under its own name); all give the same
 * graph.
 */
object AppInjector {
    @JvmStatic
    fun container(): AppModule = CasinoApp.appComponent

    @JvmStatic
    fun appModule(): AppModule = container()

    @JvmStatic
    fun component(): AppModule = container()

    @JvmStatic
    fun getComponent(): AppModule = container()

    @JvmStatic
    fun get(): AppModule = container()

    @JvmStatic
    fun appComponent(): AppModule = container()
}

/** The graph for the web page pieces (JsBridge, WebPageFragment). */
fun getBaseAppComponent(): AppModule = AppInjector.container()
