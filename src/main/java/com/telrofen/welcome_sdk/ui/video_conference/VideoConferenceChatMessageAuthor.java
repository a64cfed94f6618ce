package com.telrofen.welcome_sdk.ui.video_conference;

/**
 * Who wrote a chat message. ChatAdapter uses the ordinal as the row's view type (0 the
 * interviewer's layout, 1 the user's), so the order stays.
 */
public enum VideoConferenceChatMessageAuthor {
    INTERVIEWER,
    USER
}
