// Stand-in for Jackson's JsonParser.Feature under its shrunk name (app.encoding.EncodingConfig's static set-up):
// hands on to the served jackson-core enum.
package app.encoding;

import com.fasterxml.jackson.core.JsonParser;

public final class EncodingFeatures {
    private EncodingFeatures() {
    }

    /** The mask of the parser features on by default. */
    public static int collectDefaults() {
        return JsonParser.Feature.collectDefaults();
    }
}
