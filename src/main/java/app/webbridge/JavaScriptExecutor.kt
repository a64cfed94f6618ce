package app.webbridge

/** The web app's script runner slot (CasinoWebApp.executeJavaScripts); nothing calls into it. */
class JavaScriptExecutor
