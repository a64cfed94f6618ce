// Stand-in for Media3's MetadataInputBuffer under its shrunk name (decoder.Buffer2; the metadata decoders'
// input, com.bumptech.glide.d_2.a0): the sample's bytes and its time.
package decoder;

import java.nio.ByteBuffer;

public class Buffer2 {
    public ByteBuffer data;
    public long timeUs;
    public long subsampleOffsetUs;
}
