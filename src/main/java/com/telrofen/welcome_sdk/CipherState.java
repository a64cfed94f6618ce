/*
 * Carries public int and char working fields and three static helpers: key preparation delegated
 * to CharCipherState.prepare, in-place reversal of an int array, and a round function over the
 * four tables in CipherTables.instance.
 */
package com.telrofen.welcome_sdk;

public class CipherState {
    public int leftHalf;
    public int rightHalf;
    public int roundCount;
    public int position;
    public int index;
    public char current;
    public int previous;
    public int counter;
    public int offset;

    /** The same key preparation as CharCipherState.prepare, under the name GetSignedDocumentsFlow calls. */
    public static char[] transform(long key, char[] chars, int offset) {
        return CharCipherState.prepare(key, chars, offset);
    }

    public static void reverse(int[] values) {
        for (int i = 0; i < values.length / 2; i++) {
            int swap = values[i];
            values[i] = values[(values.length - i) - 1];
            values[(values.length - i) - 1] = swap;
        }
    }

    // Feistel round function combining the four substitution boxes
    public static int roundFunction(int i) {
        int[][] boxes = CipherTables.instance.sBoxes;
        // For i = 0x01020304 it reads boxes[0][1], boxes[1][2], boxes[2][3] and boxes[3][4], and
        // each sum wraps on int overflow.
        return ((boxes[0][(i >>> 24) & 255] + boxes[1][(i >>> 16) & 255]) ^ boxes[2][(i >>> 8) & 255]) + boxes[3][i & 255];
    }
}
