/*
 * Throwable that carries one int, which starts at -1 until setValue replaces it; getValue reads it
 * back. The counter arithmetic around both accessors never touches the stored value, and setValue
 * stores its argument before checking the counter.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

public class ScanTotalFailure extends Throwable {
    private static int stateCounter;
    private static int stateCounterNext = 1;
    private int values = -1;

    public final int getValue() {
        int counter = stateCounter;
        int value = this.values;
        stateCounterNext = (counter + 85) % 128;
        return value;
    }

    public final void setValue(int value) {
        int counter = stateCounter;
        this.values = value;
        int step = counter + 65;
        stateCounterNext = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }
}
