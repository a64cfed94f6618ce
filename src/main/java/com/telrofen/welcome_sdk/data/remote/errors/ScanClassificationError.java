/*
 * Wraps a TypeOfID in a throwable, so a scan classification failure can be thrown and caught
 * together with its ID type. getId returns that value, and the counter update beside it leaves the
 * result unchanged.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

import com.telrofen.welcome_sdk.data.local.TypeOfID;

public class ScanClassificationError extends Throwable {
    private static int stateCounter;
    private static int stateCounterNext = 1;
    private final TypeOfID id;

    public ScanClassificationError(TypeOfID typeOfID) {
        this.id = typeOfID;
    }

    public final TypeOfID getId() {
        int counter = stateCounter;
        TypeOfID typeOfID = this.id;
        stateCounterNext = (counter + 81) % 128;
        return typeOfID;
    }
}
