package app.config

/**
 * The support-chat client the app holds (ObjectProvider kind 2, wrapped by app.casino.ChatHolder for
 * the web-view screens). Nothing is read from it.
 */
class ChatClient
