// Stand-in for Glide's DefaultImageHeaderParser.Reader under its shrunk name eb.l_2 (Glide is an AAR that
// Maven does not put on the class path): b = getUInt16, c = read, d = getUInt8, skip.
package eb;

import java.io.IOException;

public interface l_2 {
    int b() throws IOException;

    int c(int length, byte[] bytes) throws IOException;

    short d() throws IOException;

    long skip(long total) throws IOException;
}
