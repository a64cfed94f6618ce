package app.auth3;

import authdata.AuthContext;

import com.prove.sdk.core.g_2;

import org.json.JSONObject;

import pipeline.UrlRequest;

/**
 * The v2 flow decoded from the URL's data: its url, vfp, data and the optional att-1004 object
 * (null when absent). The carrier request itself is the vendor SDK's and does not run in this
 * build: the result is the flow's vfp.
 */
public final class FlowV2UrlResolver implements FlowUrlResolver {
    public static final com.prove.sdk.core.c_2 logger = g_2.a("flow.v2");

    public final String url;
    public final String vfp;
    public final JSONObject data;
    public final JSONObject deviceData;

    public FlowV2UrlResolver(String url, String vfp, JSONObject data, JSONObject deviceData) {
        this.url = url;
        this.vfp = vfp;
        this.data = data;
        this.deviceData = deviceData;
    }

    @Override
    public String resolveUrl(UrlRequest request, AuthContext context) {
        logger.d("resolving flow v2");
        return vfp;
    }
}
