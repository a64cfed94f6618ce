// Stand-in for Jackson's ObjectCodec under its shrunk name (the codec that app.encoding.EncodingConfig, the
// factory copy, holds): plain, nothing calls a member of it.
package app.encoding;

public abstract class EncodingSettings {
}
