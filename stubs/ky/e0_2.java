// Stand-in for a renamed OkHttp internal (shrunk name): the media type's "type/subtype" pattern that
// okhttp3.MediaType keeps privately; the identity SDK's upload helpers touch it before building a body.
package ky;

import java.util.regex.Pattern;

public final class e0_2 {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";

    public static final Pattern e = Pattern.compile(TOKEN + "/" + TOKEN);

    private e0_2() {
    }
}
