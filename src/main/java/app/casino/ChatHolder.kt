/*
 * Holds a single ChatClient, exposed read-only as chatInstance.
 */
package app.casino

import app.config.ChatClient

class ChatHolder(val chatInstance: ChatClient)
