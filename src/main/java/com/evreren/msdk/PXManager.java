package com.evreren.msdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.AuthToken;
import app.crash2.CaptchaFuture;
import app.crash2.PxSdk;
import com.evreren.msdk.f.a_2;
import com.evreren.msdk.session.SessionInfo;
import enforcer.BlockEnforcer;
import enforcer.CaptchaEnforcer;
import enforcer.NoopResponse;
import storage.UriSource;

/**
 * The legacy SDK's public face: start, the headers for the app's requests, and the handling of
 * block responses.
 */
public final class PXManager {
    private static PXManager manager;

    public boolean backButtonDisabled = false;

    public static synchronized PXManager getInstance() {
        if (manager == null) {
            manager = new PXManager();
        }
        return manager;
    }

    public PXManager setBackButtonDisabled(boolean disabled) {
        this.backButtonDisabled = disabled;
        return this;
    }

    public void start(Context context, String appId) {
        PxSdk.getInstance().initialize(context, 0, appId);
    }

    /**
     * X-PX-AUTHORIZATION carries the token as version:value once one is stored, else "1" (no
     * token yet).
     */
    public static Map<String, String> httpHeaders() {
        Map<String, String> headers = new HashMap<>();
        Context context = PxSdk.getInstance().context;
        AuthToken token = context == null ? null : UriSource.get(context).getToken();
        headers.put("X-PX-AUTHORIZATION", token != null && token.value != null ? token.version + ":" + token.value : "1");
        return headers;
    }

    /**
     * A body holding the block JSON (appId, vid, uuid, collectorURL, page, action) gives an
     * enforcer: action "captcha" a captcha, any other action a block page. Anything else is not a
     * block.
     */
    public static PXResponse checkError(String body) {
        try {
            JSONObject json = new JSONObject(body);
            if (!json.has("action") || !json.has("appId")) {
                return new NoopResponse();
            }
            SessionInfo sessionInfo = SessionInfo.fromJson(json);
            a_2 response = new a_2(sessionInfo);
            if ("captcha".equals(sessionInfo.action)) {
                return new CaptchaEnforcer(response);
            }
            return new BlockEnforcer(response);
        } catch (JSONException e) {
            return new NoopResponse();
        }
    }

    /** Enforces the response and waits on this thread until its captcha ends. */
    public static HandleResponseResult handleResponseSync(PXResponse response) throws InterruptedException {
        if (response.enforcement() == PXResponse.EnforcementType.NOT_PX_BLOCK) {
            return HandleResponseResult.resultWith(CaptchaResult.CAPTCHA_SUCCESS, CaptchaResultCallback.CancelReason.NONE);
        }
        CaptchaFuture future = new CaptchaFuture();
        PxSdk sdk = PxSdk.getInstance();
        synchronized (sdk.captchaCallbacks) {
            sdk.captchaCallbacks.add(future);
        }
        response.enforce();
        return (HandleResponseResult) future.get();
    }
}
