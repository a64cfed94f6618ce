package app.auth3;

import app.label.Preconditions;

import authdata.AuthContext;

import com.prove.sdk.core.g_2;

import pipeline.UrlRequest;

/**
 * The v1 flow for its checked URL (which carries r=f). The carrier request itself is the vendor
 * SDK's and does not run in this build: the result is the VFP derived from the URL.
 */
public final class FlowV1UrlResolver implements FlowUrlResolver {
    public static final com.prove.sdk.core.c_2 logger = g_2.a("flow.v1");

    public final String url;

    public FlowV1UrlResolver(String url) {
        this.url = url;
    }

    @Override
    public String resolveUrl(UrlRequest request, AuthContext context) {
        logger.d("resolving flow v1");
        return Preconditions.deriveVfp(url);
    }
}
