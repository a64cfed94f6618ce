/*
 * Builds the shared MIME_NO_LINEFEEDS variant once, when the class loads. A MIME variant with '='
 * padding and a 76-character line limit is created first. Its tables are then copied into a
 * variant that has no line limit.
 */
package app.encoding;

public abstract class Base64Variants {
    public static final Base64Variant MIME_NO_LINEFEEDS;

    static {
        Base64Variant base64Variant = new Base64Variant(
                "MIME",
                "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/",
                true,
                '=',
                76
        );
        MIME_NO_LINEFEEDS = new Base64Variant(base64Variant, true, '=');

        // The copied tables and the URL-safe variant below are built but not kept.
        int[] decodeTable = new int[128];
        char[] encodeTable = new char[64];
        byte[] alphabetBytes = new byte[64];
        byte[] origAlphabetBytes = base64Variant.alphabetBytes;
        System.arraycopy(origAlphabetBytes, 0, alphabetBytes, 0, origAlphabetBytes.length);
        char[] origEncodeTable = base64Variant.encodeTable;
        System.arraycopy(origEncodeTable, 0, encodeTable, 0, origEncodeTable.length);
        int[] origDecodeTable = base64Variant.decodeTable;
        System.arraycopy(origDecodeTable, 0, decodeTable, 0, origDecodeTable.length);

        // The URL-safe alphabet is the standard one with '+' swapped for '-' and '/' for '_', and
        // it is used without padding.
        StringBuilder sb = new StringBuilder("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/");
        sb.setCharAt(sb.indexOf("+"), '-');
        sb.setCharAt(sb.indexOf("/"), '_');

        new Base64Variant(
                "MODIFIED-FOR-URL",
                sb.toString(),
                false,
                '\0',
                Integer.MAX_VALUE
        );
    }
}
