/*
 * Holds six session strings that can be built from JSON or passed between Android components as a
 * Parcelable. fromJson reads them by key. writeToParcel writes them in a fixed order that
 * SessionInfoCreator reads back, and CREATOR gives that creator to the platform.
 */
package com.evreren.msdk.session;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public final class SessionInfo implements Parcelable {

    public String appId;
    public String vid;
    public String uuid;
    public String collectorURL;
    public String page;
    public String action;




    public static SessionInfo fromJson(JSONObject serialized) {
        SessionInfo sessionInfo = new SessionInfo();
        // optString returns an empty string rather than null for a missing key, so every field set
        // here is non-null.
        sessionInfo.appId = serialized.optString("appId");
        sessionInfo.vid = serialized.optString("vid");
        sessionInfo.uuid = serialized.optString("uuid");
        sessionInfo.collectorURL = serialized.optString("collectorURL");
        sessionInfo.page = serialized.optString("page");
        sessionInfo.action = serialized.optString("action");

        return sessionInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // XOR of the six field hashes. Swapping equal values between two fields gives the same
        // hash.
        int hash = this.appId.hashCode() ^ this.vid.hashCode() ^ this.uuid.hashCode() ^ this.collectorURL.hashCode() ^ this.page.hashCode();

        return this.action.hashCode() ^ hash;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appId);
        dest.writeString(this.vid);
        dest.writeString(this.uuid);
        dest.writeString(this.collectorURL);
        dest.writeString(this.page);
        dest.writeString(this.action);
    }

    public static final Parcelable.Creator<SessionInfo> CREATOR = new SessionInfoCreator();
}
