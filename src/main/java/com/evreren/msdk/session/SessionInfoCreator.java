/*
 * Rebuilds a SessionInfo from a Parcel on behalf of SessionInfo.CREATOR. createFromParcel reads
 * the six strings in exactly the order writeToParcel writes them, so changing only one of the two
 * orders would put values into the wrong fields.
 */
package com.evreren.msdk.session;

import android.os.Parcel;
import android.os.Parcelable;

class SessionInfoCreator implements Parcelable.Creator {

    public SessionInfoCreator() {
    }

    @Override
    public SessionInfo createFromParcel(Parcel source) {
        SessionInfo sessionInfo = new SessionInfo();

        sessionInfo.appId = source.readString();
        sessionInfo.vid = source.readString();
        sessionInfo.uuid = source.readString();
        sessionInfo.collectorURL = source.readString();
        sessionInfo.page = source.readString();
        sessionInfo.action = source.readString();

        return sessionInfo;
    }

    @Override
    public SessionInfo[] newArray(int size) {
        return new SessionInfo[size];
    }
}
