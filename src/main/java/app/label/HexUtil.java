/*
 * Converts bytes to an uppercase hex string with two characters per byte.
 */
package app.label;

public abstract class HexUtil {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static String toHex(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            byte b = data[i];
            // Masking drops sign extension: byte -1 becomes 255, giving high nibble 15, low nibble
            // 15 and output "FF".
            int v = b & 0xff;
            out[i * 2] = HEX_DIGITS[v >>> 4];
            out[(i * 2) + 1] = HEX_DIGITS[b & 0xf];
        }
        return new String(out);
    }
}
