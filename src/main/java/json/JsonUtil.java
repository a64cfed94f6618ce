/*
 * Fills byte-indexed tables once, in the static initializer. HEX_DIGITS and HEX_BYTES give the
 * sixteen uppercase hex characters as chars and as bytes, utf8ByteCounts gives the length of a
 * UTF-8 sequence from its lead byte, and hexValues turns an ASCII hex digit into its value.
 */
package json;

import java.util.Arrays;

// Character classification and hex lookup tables.
public abstract class JsonUtil {
    public static final char[] HEX_DIGITS;
    public static final byte[] HEX_BYTES;
    public static final int[] utf8ByteCounts;
    public static final int[] hexValues;

    static {
        char[] digits = "0123456789ABCDEF".toCharArray();
        HEX_DIGITS = digits;
        byte[] bytes = new byte[digits.length];
        HEX_BYTES = bytes;
        for (int i = 0; i < bytes.length; i++) {
            HEX_BYTES[i] = (byte) HEX_DIGITS[i];
        }
        int[] baseCodes = new int[256];
        // Control codes 0 to 31 get -1, quote and backslash get 1, and everything else stays 0.
        for (int i = 0; i < 32; i++) {
            baseCodes[i] = -1;
        }
        baseCodes[34] = 1;
        baseCodes[92] = 1;
        int[] utf8Codes = new int[256];
        System.arraycopy(baseCodes, 0, utf8Codes, 0, 256);
        for (int i = 128; i < 256; i++) {
            // Lead byte 110xxxxx means 2 bytes, 1110xxxx means 3, 11110xxx means 4, and anything
            // else from 128 up, including continuation bytes 10xxxxxx, gets -1. Example: 0xE2 &
            // 224 is 224, not 192, but 0xE2 & 240 is 224, so it maps to 3.
            utf8Codes[i] = (i & 224) == 192 ? 2 : (i & 240) == 224 ? 3 : (i & 248) == 240 ? 4 : -1;
        }
        utf8ByteCounts = utf8Codes;
        int[] identifierCodes = new int[256];
        Arrays.fill(identifierCodes, -1);
        // Starting from -1, each code from 33 up that Java allows inside an identifier becomes 0,
        // as do @ # + - and *.
        for (int i = 33; i < 256; i++) {
            if (Character.isJavaIdentifierPart((char) i)) {
                identifierCodes[i] = 0;
            }
        }
        identifierCodes[64] = 0;
        identifierCodes[35] = 0;
        identifierCodes[42] = 0;
        identifierCodes[45] = 0;
        identifierCodes[43] = 0;
        int[] identifierUtf8Codes = new int[256];
        System.arraycopy(identifierCodes, 0, identifierUtf8Codes, 0, 256);
        Arrays.fill(identifierUtf8Codes, 128, 128, 0);
        int[] commentCodes = new int[256];
        int[] byteCounts = utf8ByteCounts;
        System.arraycopy(byteCounts, 128, commentCodes, 128, 128);
        Arrays.fill(commentCodes, 0, 32, -1);
        commentCodes[9] = 0;
        commentCodes[10] = 10;
        commentCodes[13] = 13;
        commentCodes[42] = 42;
        int[] whitespaceCodes = new int[256];
        System.arraycopy(byteCounts, 128, whitespaceCodes, 128, 128);
        Arrays.fill(whitespaceCodes, 0, 32, -1);
        whitespaceCodes[32] = 1;
        whitespaceCodes[9] = 1;
        whitespaceCodes[10] = 10;
        whitespaceCodes[13] = 13;
        whitespaceCodes[47] = 47;
        whitespaceCodes[35] = 35;
        int[] escapeCodes = new int[128];
        for (int i = 0; i < 32; i++) {
            escapeCodes[i] = -1;
        }
        escapeCodes[34] = 34;
        escapeCodes[92] = 92;
        escapeCodes[8] = 98;
        escapeCodes[9] = 116;
        escapeCodes[12] = 102;
        escapeCodes[10] = 110;
        escapeCodes[13] = 114;
        int[] hexTable = new int[256];
        hexValues = hexTable;
        // Non-hex bytes read -1; '0' to '9' give 0 to 9, and both 'a' to 'f' and 'A' to 'F' give
        // 10 to 15, so hexValues['c'] is 12.
        Arrays.fill(hexTable, -1);
        for (int i = 0; i < 10; i++) {
            hexValues[i + 48] = i;
        }
        for (int i = 0; i < 6; i++) {
            int[] hex = hexValues;
            int value = i + 10;
            hex[i + 97] = value;
            hex[i + 65] = value;
        }
    }
}
