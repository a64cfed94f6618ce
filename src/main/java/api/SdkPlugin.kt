package api

/**
 * What an SDK hands the app for its plugins: the core IoC, the plugin registry and its own plugins
 * (app.di3.SdkContext).
 */
interface SdkPlugin
