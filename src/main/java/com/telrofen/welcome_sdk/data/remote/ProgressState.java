/*
 * Holds a mutable pair of counts: the progress reached and the total it is measured against.
 */
package com.telrofen.welcome_sdk.data.remote;

public class ProgressState {
    public int progress;
    public int total;
    public ProgressState(int progress, int total){
        this.progress = progress;
        this.total = total;
    }
}
