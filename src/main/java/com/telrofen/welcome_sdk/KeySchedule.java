package com.telrofen.welcome_sdk;

/**
 * The key schedule of the SDK's hidden string and stream cipher, as its callers name it (round keys,
 * substitution tables, key derivation). Hidden code: no keys or tables are here and nothing is derived,
 * so every use is refused and the paths that reach one stop.
 */
public class KeySchedule {

    public int[] roundKeys;

    public int[][] tables;

    public KeySchedule(int[] keyWords, int rounds, boolean decrypt, boolean flag) {
        throw refused();
    }

    public static long[] deriveKey(int seed, int length) {
        throw refused();
    }

    public static void advanceKey(long[] keyA, long[] keyB, int index) {
        throw refused();
    }

    private static UnsupportedOperationException refused() {
        return new UnsupportedOperationException("hidden code: no key schedule");
    }
}
