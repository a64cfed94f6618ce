package app.bridge2

/**
 * The AppsFlyer configurator: the second slot of the analytics configurator (TaggedHolder kind 0)
 * that AppModule.injectCasinoApp builds for CasinoApp. ObjectProvider kind 0 builds it
 * ([Providers.permissionRequestProvider]). Nothing is read from it.
 */
class ServiceHolder
