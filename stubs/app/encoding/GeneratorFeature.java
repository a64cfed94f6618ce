// Stand-in for Jackson's JsonGenerator.Feature under its shrunk name (app.encoding.EncodingConfig's static
// set-up): hands on to the served jackson-core enum.
package app.encoding;

import com.fasterxml.jackson.core.JsonGenerator;

public final class GeneratorFeature {
    private GeneratorFeature() {
    }

    /** The mask of the generator features on by default. */
    public static int collectDefaults() {
        return JsonGenerator.Feature.collectDefaults();
    }
}
