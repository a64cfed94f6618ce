package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/**
 * The channel an OTP is sent over. cancel() gives the value the OTP calls send as the channel
 * query parameter. No constant is named anywhere in the tree, so none is listed here.
 */
@Keep
public enum OtpCommunicationChannel {
    ;

    private final String channel;

    OtpCommunicationChannel(String channel) {
        this.channel = channel;
    }

    public String cancel() {
        return channel;
    }
}
