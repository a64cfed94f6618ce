package util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;

/**
 * R8's static host of the authentication flow's URL helpers.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    /**
     * The query parameters of url in their order, decoded; a name without '=' maps to "". A name
     * given twice keeps its last value.
     */
    public static LinkedHashMap<String, String> parseQuery(String url) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        int start = url.indexOf('?');
        if (start == -1) {
            return params;
        }
        int end = url.indexOf('#', start);
        String query = end == -1 ? url.substring(start + 1) : url.substring(start + 1, end);
        for (String part : query.split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            String name = eq == -1 ? part : part.substring(0, eq);
            String value = eq == -1 ? "" : part.substring(eq + 1);
            params.put(decode(name), decode(value));
        }
        return params;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}
