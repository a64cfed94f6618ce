// Stand-in for Glide's DefaultImageHeaderParser (an AAR that Maven does not put on the class path):
// only its Reader's end-of-file signal.
package com.bumptech.glide.load.resource.bitmap;

import java.io.IOException;

public final class DefaultImageHeaderParser {
    public interface Reader {
        final class EndOfFileException extends IOException {
            public EndOfFileException() { super("Unexpectedly reached end of a file"); }
        }
    }
}
