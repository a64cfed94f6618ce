package app.di.providers

/**
 * The app's module: CasinoApp builds one and hands it to AppModule, which passes it to the
 * factories it builds (they hold it as their module and read nothing from it).
 */
class ModuleProvider
