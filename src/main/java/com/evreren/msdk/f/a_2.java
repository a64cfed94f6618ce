package com.evreren.msdk.f;

import java.io.Serializable;

import com.evreren.msdk.session.SessionInfo;

/** The enforcer response handed to the block and captcha activities: the block's session fields. */
public final class a_2 implements Serializable {
    public final String appId;
    public final String vid;
    public final String uuid;
    public final String collectorUrl;
    public final String page;
    public final String action;

    public a_2(SessionInfo sessionInfo) {
        this.appId = sessionInfo.appId;
        this.vid = sessionInfo.vid;
        this.uuid = sessionInfo.uuid;
        this.collectorUrl = sessionInfo.collectorURL;
        this.page = sessionInfo.page;
        this.action = sessionInfo.action;
    }
}
