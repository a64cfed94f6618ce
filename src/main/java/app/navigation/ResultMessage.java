/*
 * Takes three strings and keeps only the third one, as text.
 */
package app.navigation;

public final class ResultMessage extends com.bumptech.glide.d_2 {
    public final String text;

    public ResultMessage(String value, String value1, String text) {
        this.text = text;
    }
}
