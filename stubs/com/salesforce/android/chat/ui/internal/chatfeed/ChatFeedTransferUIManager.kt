// Stand-in for the Salesforce Embedded Service chat SDK (vendor SDK, not served on Maven Central): the
// chat feed's bot-to-agent transfer UI; its cancel button cancels the transfer.
package com.salesforce.android.chat.ui.internal.chatfeed

class ChatFeedTransferUIManager {
    var transferCancelled: Boolean = false
        private set

    companion object {
        /** The cancel button's listener body. */
        @JvmStatic
        fun a(manager: ChatFeedTransferUIManager) {
            manager.transferCancelled = true
        }
    }
}
