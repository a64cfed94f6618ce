/*
 * Result subtype whose constructor takes a code and two string values.
 */
package app.navigation;

public final class CodeResult extends com.bumptech.glide.d_2 {
    public CodeResult(int code, String value, String value1) {
    }
}
