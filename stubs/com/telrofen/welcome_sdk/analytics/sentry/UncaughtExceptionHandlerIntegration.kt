// Stand-in for the crash reporter's uncaught-exception integration (Sentry's UncaughtExceptionHandlerIntegration, repackaged
// into the SDK); it installs no handler (no events are sent).
package com.telrofen.welcome_sdk.analytics.sentry

class UncaughtExceptionHandlerIntegration
