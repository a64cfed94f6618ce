/*
 * Chooses how an authentication request URL is resolved by reading its query string. A testVfp
 * parameter selects a test resolver. pfflow=2 selects the v2 flow, whose settings arrive as
 * URL-safe Base64 JSON in the data parameter, and anything else selects the v1 flow. Each factory
 * validates its input and builds a FlowUrlResolver, and resolveFlow hands that resolver the
 * request's urlRequest and context. resolve adapts all of this to the AuthResolver pipeline,
 * turning any exception into a result object instead of throwing it.
 */
package app.auth3;

import android.util.Base64;

import app.auth2.AuthErrorType;
import app.experiment2.TestVfpUrlResolver;
import app.label.Preconditions;

import authdata.AuthContext;
import authdata.AuthRequest;

import com.prove.sdk.core.g_2;
import com.prove.sdk.mobileauth.internal.AuthLocalException;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import pipeline.AuthResolver;

import util.DensityUtils;

public final class FlowResolver implements AuthResolver {
    public static final com.prove.sdk.core.c_2 logger = g_2.a("auth");

    /**
     * The checks run in a fixed priority: testVfp wins even when pfflow=2 is also present. pfflow
     * must equal the string "2" exactly, so a missing pfflow or any other value such as "1" falls
     * through to v1.
     */
    public static String resolveFlow(final AuthRequest request, final AuthContext context) throws AuthLocalException {
        String url = request.url;
        LinkedHashMap<String, String> params = DensityUtils.parseQuery(url);

        FlowUrlResolver resolver;
        if (params.containsKey("testVfp")) {
            resolver = createTestResolver(url);
        } else {
            boolean isFlowV2 = "2".equals(params.get("pfflow"));
            if (isFlowV2) {
                logger.d("flow v2 detected");
                resolver = createV2Resolver(url);
            } else {
                logger.d("flow v1 detected");
                resolver = createV1Resolver(url);
            }
        }

        return resolver.resolveUrl(request.urlRequest, context);
    }

    /**
     * The query is parsed again here from the same url. The testVfp value and a vfp derived from
     * the full url are passed to the test resolver together with the delay.
     */
    private static FlowUrlResolver createTestResolver(final String url) {
        FlowUrlResolver resolver;
        LinkedHashMap<String, String> params;
        long delay;
        String testVfp;
        String vfp;
        params = DensityUtils.parseQuery(url);
        try {
            // Long.parseLong throws on null as well as on bad text, so a missing delay or
            // delay=abc both give 0, while delay=1500 gives 1500L.
            delay = Long.parseLong(params.get("delay"));
        } catch (Exception e) {
            delay = 0;
        }
        testVfp = params.get("testVfp");
        vfp = Preconditions.deriveVfp(url);
        resolver = new TestVfpUrlResolver(delay, testVfp, vfp);
        return resolver;
    }

    private static FlowUrlResolver createV1Resolver(String url) throws AuthLocalException {
        final FlowUrlResolver result;
        com.prove.sdk.core.c_2 v1Logger = FlowV1UrlResolver.logger;
        final LinkedHashMap<String, String> params = DensityUtils.parseQuery(url);
        // Unless r is already exactly "f", r=f is appended, with "?" as the separator when the url
        // has no '?' and "&" when it already has a query such as "?a=1". A different existing
        // value such as r=x stays in place, and a second r entry is added after it.
        if (!"f".equals(params.get("r"))) {
            url = unnamed.StringHelpers.appendTwoStrings(com.telrofen.welcome_sdk.data.remote.b_2.t(url),
                    url.indexOf('?') == -1 ? "?" : "&", "r=f");
        }
        // The url, with r=f added where needed, is checked before the FlowV1UrlResolver is built.
        Preconditions.checkUrl(url);
        result = new FlowV1UrlResolver(url);
        return result;
    }

    private static FlowUrlResolver createV2Resolver(final String url) throws AuthLocalException {
        final FlowUrlResolver result;
        com.prove.sdk.core.c_2 v2Logger = FlowV2UrlResolver.logger;
        // The data parameter is required; its absence is reported as malformed input rather than
        // passed on as null.
        String b64String = (String) DensityUtils.parseQuery(url).get("data");

        if (b64String == null) {
            throw new AuthLocalException(AuthErrorType.AUTH_MALFORMED_INPUT_DATA, "Invalid flow.v2 data - missing in url");
        }

        final JSONObject data;

        // A Base64 decoding failure and decoded text that is not a JSON object fall into the same
        // catch, so both report the same message. new String(bytes) decodes with the platform
        // default charset.
        try {
            final byte[] bytes = Base64.decode(b64String, Base64.URL_SAFE);
            b64String = new String(bytes);
            FlowV2UrlResolver.logger.f("decoded data: %s", b64String);
            data = new JSONObject(b64String);
        } catch (Exception e) {
            throw new AuthLocalException(AuthErrorType.AUTH_MALFORMED_INPUT_DATA, "Invalid flow.v2 data - cannot parse as json");
        }

        // The three required fields are read one at a time, so the first missing one decides the
        // message: url, then vfp, then data, which must be a nested JSON object.
        final String v2Url;
        try {
            v2Url = data.getString("url");
        } catch (final JSONException e) {
            throw new AuthLocalException(AuthErrorType.AUTH_MALFORMED_INPUT_DATA, "Invalid flow.v2 data - missing url field");
        }
        final String vfp;
        try {
            vfp = data.getString("vfp");
        } catch (final JSONException e) {
            throw new AuthLocalException(AuthErrorType.AUTH_MALFORMED_INPUT_DATA, "Invalid flow.v2 data - missing vfp field");
        }
        final JSONObject dt;
        try {
            dt = data.getJSONObject("data");
        } catch (final JSONException e) {
            throw new AuthLocalException(AuthErrorType.AUTH_MALFORMED_INPUT_DATA, "Invalid flow.v2 data - missing data field");
        }

        Preconditions.checkUrl(v2Url);
        // att-1004 is optional; optJSONObject returns null when it is absent or not an object, and
        // that null is handed to the resolver.
        final JSONObject dv = data.optJSONObject("att-1004");
        result = new FlowV2UrlResolver(v2Url, vfp, dt, dv);
        return result;
    }

    /**
     * The cast to AuthRequest happens outside the try, so a request of another type throws
     * ClassCastException to the caller. Anything thrown by resolveFlow, including the
     * AuthLocalException cases above, is caught and passed to a_2.b, while a resolved string goes
     * to a_2.a.
     */
    @Override
    public final com.prove.sdk.core.a_2 resolve(final Object request, final AuthContext context) {
        AuthRequest authRequest = (AuthRequest) request;
        com.prove.sdk.core.a_2 result;
        try {
            final String str = resolveFlow(authRequest, context);
            result = com.prove.sdk.core.a_2.a(str);
        } catch (Exception e) {
            result = com.prove.sdk.core.a_2.b(e);
        }
        return result;

    }
}
