// Stand-in for the Salesforce Embedded Service chat SDK (vendor SDK, not served on Maven Central): the
// waiting indicator shown while a chat bot hands the chat to an agent, with its cancel button.
package com.salesforce.android.chat.ui.internal.chatfeed.model

class ChatBotTransferWaitingIndicator {
    interface OnCancelListener {
        fun onChatBotTransferCancelButtonSelected()
    }
}
