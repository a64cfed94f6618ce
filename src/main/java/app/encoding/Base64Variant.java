/*
 * Describes one Base64 alphabet and its padding and line-length rules, with lookup tables for both
 * directions. The main constructor builds the tables from a 64-character alphabet. The copy
 * constructor clones another variant's tables under the fixed name MIME-NO-LINEFEEDS with no line
 * limit. Equality and hashing compare only the name and the settings, not the tables.
 */
package app.encoding;

import java.io.Serializable;
import java.util.Arrays;

public final class Base64Variant implements Serializable {
    /**
     * The three tables are transient, so Java serialization does not write them.
     */
    public final transient int[] decodeTable;
    public final transient char[] encodeTable;
    public final transient byte[] alphabetBytes;
    public final String name;
    public final PaddingMode paddingMode;
    public final boolean usesPadding;
    public final char paddingChar;
    public final int maxLineLength;

    public Base64Variant(String name, String alphabet, boolean usesPadding, char paddingChar, int maxLineLength) {
        // decodeTable covers char codes 0 to 127. Every alphabet character, and the padding
        // character when padding is used, must be below 128 or the table writes throw
        // ArrayIndexOutOfBoundsException.
        decodeTable = new int[128];
        encodeTable = new char[64];
        alphabetBytes = new byte[64];

        this.name = name;
        this.usesPadding = usesPadding;
        this.paddingChar = paddingChar;
        this.maxLineLength = maxLineLength;

        int alphaLen = alphabet.length();
        if (alphaLen != 64) {
            throw new IllegalArgumentException(org.mp4parser.boxes.a_2.concat(
                    "Base64Alphabet length must be exactly 64 (was ", alphaLen, ")"
            ));
        }
        alphabet.getChars(0, alphaLen, encodeTable, 0);
        // Unknown characters map to -1 and alphabet characters to their index, so the standard
        // alphabet gives A 0 and B 1. The padding character is then marked -2.
        Arrays.fill(decodeTable, -1);
        for (int i = 0; i < alphaLen; ++i) {
            char encoded = encodeTable[i];
            // The byte cast keeps only the low eight bits of each char.
            alphabetBytes[i] = (byte) encoded;
            decodeTable[encoded] = i;
        }
        if (usesPadding) {
            decodeTable[paddingChar] = -2;
        }
        // Only required or forbidden padding can result here; PADDING_ALLOWED is never chosen by
        // this constructor.
        this.paddingMode = usesPadding ? PaddingMode.PADDING_REQUIRED : PaddingMode.PADDING_FORBIDDEN;
    }

    public Base64Variant(Base64Variant original, boolean usesPadding, char paddingChar) {
        // The tables are copied from the original unchanged, including any -2 padding entry.
        // usesPadding and paddingChar come from the arguments, while paddingMode is kept from the
        // original.
        PaddingMode origPad = original.paddingMode;
        decodeTable = new int[128];
        encodeTable = new char[64];
        alphabetBytes = new byte[64];
        name = "MIME-NO-LINEFEEDS";
        System.arraycopy(original.alphabetBytes, 0, alphabetBytes, 0, original.alphabetBytes.length);
        System.arraycopy(original.encodeTable, 0, encodeTable, 0, original.encodeTable.length);
        System.arraycopy(original.decodeTable, 0, decodeTable, 0, original.decodeTable.length);
        this.usesPadding = usesPadding;
        this.paddingChar = paddingChar;
        this.maxLineLength = Integer.MAX_VALUE;
        this.paddingMode = origPad;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) return true;
        if (object == null || object.getClass() != Base64Variant.class) return false;
        Base64Variant other = (Base64Variant) object;
        // Two variants with the same name and settings are equal even if their alphabets differ.
        return (other.paddingChar == this.paddingChar)
                && (other.maxLineLength == this.maxLineLength)
                && (other.usesPadding == this.usesPadding)
                && (other.paddingMode == this.paddingMode)
                && name.equals(other.name);
    }

    @Override
    public int hashCode() {
        // Hashing on the name alone stays consistent with equals, since equal variants always
        // share a name.
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }

}
