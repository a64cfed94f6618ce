package app.webview2

/**
 * The LorlaRio module's binding 4 (ContextProviderFactory index 4): a new instance per request. No
 * LorlaRio member is injected with it; it carries no state.
 */
class PermissionRequest2
