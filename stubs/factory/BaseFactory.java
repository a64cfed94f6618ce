// Stand-in for Jackson's TokenStreamFactory under its shrunk name (the base of app.encoding.EncodingConfig, the
// factory copy): plain, the copy calls no member of it.
package factory;

public class BaseFactory {
}
