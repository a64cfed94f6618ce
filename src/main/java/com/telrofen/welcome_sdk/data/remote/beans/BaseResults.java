package com.telrofen.welcome_sdk.data.remote.beans;

import android.util.Pair;

/**
 * Base of the results screen's result groups (face recognition, ID verification, liveness,
 * government validation): the group's overall entry, as JSONUtils parses it (first: its message,
 * second: its ResultsStatus).
 */
public abstract class BaseResults {
    private final Pair overallScore;

    protected BaseResults(Pair overallScore) {
        this.overallScore = overallScore;
    }

    public Pair getOverallScore() {
        return overallScore;
    }
}
