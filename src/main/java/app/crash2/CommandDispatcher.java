package app.crash2;

import android.content.SharedPreferences;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.Command;
import app.protocol.CollectorHost;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import provider.MainHandlerProvider;
import storage.UriSource;
import telemetry.BaseAppEvent;

/**
 * Sends the collector's requests and hands out the commands of its replies; the status of each
 * request goes to its status listener.
 */
public final class CommandDispatcher {
    /** Told the outcome of each collector request. */
    public interface StatusListener {
        void onStatusChanged(ReportStatus status);
    }

    public final StatusListener statusListener;

    public String appId;
    /** The collector host. */
    public URL url;
    /** The collector's event endpoint. */
    public String path = "/api/v1/collector/mobile";
    /** Request timeout (ms). */
    public int timeout;
    public OkHttpClient client;
    /** Custom parameters sent with every request. */
    public Map<String, String> params;
    /** Identifies this install's requests. */
    public final String uuid = UUID.randomUUID().toString();
    /** The session id the collector gave (a sid command). */
    public String sid;

    public CommandDispatcher(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public CommandDispatcher(String appId, URL collectorUrl, int timeout, StatusListener statusListener, Map<String, String> params) throws MalformedURLException {
        this.statusListener = statusListener;
        this.appId = appId;
        this.url = new URL(collectorUrl, path);
        this.timeout = timeout;
        this.params = params;
        this.client = client(timeout);
    }

    /** The collector's client; CollectorHost's setting sends its requests elsewhere. */
    static OkHttpClient client(int timeout) {
        return new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .addInterceptor(CollectorHost.interceptor)
                .build();
    }

    /**
     * A form POST of one event: payload = Base64 of [{t: type, d: data}], with uuid, app id, tag,
     * ftag, sid, vid and the custom parameters.
     */
    public Request buildRequest(URL url, BaseAppEvent event, String path, int timeout) throws JSONException, UnsupportedEncodingException {
        JSONObject item = new JSONObject();
        item.put("t", event.payload.second);
        item.put("d", event.payload.first);
        String data = new JSONArray().put(item).toString();
        String payload = Base64.encodeToString(data.getBytes("UTF-8"), Base64.NO_WRAP);
        StringBuilder form = new StringBuilder();
        appendParam(form, "payload", payload);
        appendParam(form, "uuid", uuid);
        appendParam(form, "appId", appId);
        appendParam(form, "tag", "mobile");
        appendParam(form, "ftag", "22");
        if (sid != null) {
            appendParam(form, "sid", sid);
        }
        String vid = PxSdk.getInstance().getVid();
        if (vid != null) {
            appendParam(form, "vid", vid);
        }
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                appendParam(form, param.getKey(), param.getValue());
            }
        }
        return new Request.Builder()
                .url(url)
                .post(RequestBody.create(form.toString(), MediaType.get("application/x-www-form-urlencoded")))
                .build();
    }

    private static void appendParam(StringBuilder form, String key, String value) throws UnsupportedEncodingException {
        if (form.length() > 0) {
            form.append('&');
        }
        form.append(URLEncoder.encode(key, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
    }

    /**
     * The commands of a reply's "do" array ("type|value|..."); entries without a value or of an
     * unknown type are skipped.
     */
    public static Command[] parseCommands(JSONObject response) throws JSONException {
        JSONArray entries = response.getJSONArray("do");
        List<Command> commands = new ArrayList<>();
        for (int i = 0; i < entries.length(); i++) {
            String[] parts = entries.getString(i).split("\\|");
            if (parts.length < 2) {
                continue;
            }
            try {
                commands.add(new Command(CookieType.fromValue(parts[0]), parts));
            } catch (IllegalArgumentException unknownType) {
                // not a command of this SDK
            }
        }
        return commands.toArray(new Command[0]);
    }

    /**
     * Runs the commands of one type: vid is stored (getVid), sid kept for the next requests, a
     * bake's cookie (name, value) stored as the token, and a challenge makes the session refresh.
     */
    public static void dispatch(CommandDispatcher dispatcher, CookieType type, Command[] commands) {
        PxSdk sdk = PxSdk.getInstance();
        for (Command command : commands) {
            String[] parts = command.parts;
            switch (type) {
                case VID:
                    ((SharedPreferences) UriSource.get(sdk.context).preferences).edit().putString(UriSource.VID, parts[1]).apply();
                    break;
                case SID:
                    dispatcher.sid = parts[1];
                    break;
                case BAKE:
                    if (parts.length > 3) {
                        MainHandlerProvider.store(new MainHandlerProvider(new String[]{parts[1], parts[3]}).toValue());
                    }
                    break;
                default:
                    sdk.refresh();
                    break;
            }
        }
    }
}
