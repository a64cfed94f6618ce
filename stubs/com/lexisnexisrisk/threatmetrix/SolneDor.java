// Stand-in for the ThreatMetrix SDK's profiling singleton (vendor SDK, not served on Maven
// Central): keeps its configuration; each profiling request is sent, on a thread of its own, to
// the fingerprint server as a form POST to /fp/profile with the org id, the session id and what it
// collects (the device's model, Android version and locale, and the location it is given), and the
// run ends with the exchange's status: TMX_OK when the server takes it (2xx), TMX_Blocked when it
// refuses it, TMX_Connection_Error or TMX_NetworkTimeout_Error when no answer comes after the
// configured retries. The configured server is a hosted one: runs and tests point it at a loopback
// one through the setting `tmx.fingerprint.url`; without the setting nothing is sent and the run
// ends with TMX_HostNotFound_Error.
package com.lexisnexisrisk.threatmetrix;

import android.os.Build;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class SolneDor {

    /** The fingerprint server's base url (http://127.0.0.1:PORT), in place of the configured host. */
    public static final String SERVER_SETTING = "tmx.fingerprint.url";

    private static final int TIMEOUT_MS = 5_000;
    private static final SolneDor INSTANCE = new SolneDor();

    public volatile TMXConfig config;

    public static SolneDor getInstance() {
        return INSTANCE;
    }

    public void init(TMXConfig config) {
        this.config = config;
    }

    public SolneDorHandle profile(SolneDorOptions options, TMXEndNotifier notifier) {
        TMXConfig config = this.config;
        Thread run = new Thread(() ->
                notifier.complete(new SolneDorHandle.Result(options.sessionID, exchange(config, options))), "tmx-profiling");
        run.setDaemon(true);
        run.start();
        return new SolneDorHandle();
    }

    private static TMXStatusCode exchange(TMXConfig config, SolneDorOptions options) {
        String server = System.getProperty(SERVER_SETTING);
        if (config == null) return TMXStatusCode.TMX_ConfigurationError;
        if (server == null) return TMXStatusCode.TMX_HostNotFound_Error;
        StringBuilder form = new StringBuilder();
        field(form, "org_id", config.orgId);
        field(form, "session_id", options.sessionID);
        field(form, "model", Build.MODEL);
        field(form, "os_version", Build.VERSION.RELEASE);
        field(form, "locale", Locale.getDefault().toLanguageTag());
        if (options.location != null) {
            field(form, "latitude", String.valueOf(options.location.getLatitude()));
            field(form, "longitude", String.valueOf(options.location.getLongitude()));
        }
        byte[] body = form.toString().getBytes(StandardCharsets.UTF_8);
        int retries = config.profilingConnections != null ? config.profilingConnections.retryTimes : 0;
        TMXStatusCode status = TMXStatusCode.TMX_Connection_Error;
        for (int attempt = 0; attempt <= retries; attempt++) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(server + "/fp/profile").openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                int code = connection.getResponseCode();
                connection.disconnect();
                return code / 100 == 2 ? TMXStatusCode.TMX_OK : TMXStatusCode.TMX_Blocked;
            } catch (SocketTimeoutException e) {
                status = TMXStatusCode.TMX_NetworkTimeout_Error;
            } catch (IOException e) {
                status = TMXStatusCode.TMX_Connection_Error;
            }
        }
        return status;
    }

    private static void field(StringBuilder form, String name, String value) {
        if (value == null) return;
        try {
            form.append(form.length() == 0 ? "" : "&").append(name).append('=').append(URLEncoder.encode(value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
