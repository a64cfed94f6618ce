package com.telrofen.welcome_sdk.ui.video_conference;

/**
 * One message of the video conference chat: its text, when it was written (epoch millis, shown by
 * ChatAdapter as a date and a time) and who wrote it.
 */
public class VideoConferenceChatMessage {
    public final String text;
    public final long timestamp;
    public final VideoConferenceChatMessageAuthor author;

    public VideoConferenceChatMessage(String text, long timestamp, VideoConferenceChatMessageAuthor author) {
        this.text = text;
        this.timestamp = timestamp;
        this.author = author;
    }
}
