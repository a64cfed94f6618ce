package com.evreren.msdk;

/**
 * What the SDK made of a server response: whether it is a block of its own, and how to enforce it.
 */
public interface PXResponse {
    enum EnforcementType {
        NOT_PX_BLOCK,
        CAPTCHA,
        BLOCK
    }

    com.evreren.msdk.f.a_2 response();

    void enforce(ActionResultCallback listener);

    void enforce();

    EnforcementType enforcement();
}
