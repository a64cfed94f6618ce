package com.telrofen.welcome_sdk.data.remote.beans;

import android.util.Pair;

/**
 * Base of the results screen's result groups (face recognition, ID verification, liveness,
 * government validation): the group's overall entry, as JSONUtils parses it (first: its score
 * text, second: its ResultsStatus).
 */
public abstract class BaseResults {
    private final Pair overallScore;

    protected BaseResults(Pair overallScore) {
        this.overallScore = overallScore;
    }

    /** The overall entry itself: score text and status. */
    public Pair getOverallScoreAndResultStatus() {
        return overallScore;
    }

    /** The overall score text the results pages show. */
    public String getOverallScore() {
        return overallScore != null ? (String) overallScore.first : null;
    }

    private ResultsStatus getOverallStatus() {
        return (ResultsStatus) overallScore.second;
    }

    public int getOverallStatusIconResId() {
        return getOverallStatus().getIconResId();
    }

    public int getOverallStatusColorResId() {
        return getOverallStatus().getColorResId();
    }

    public boolean getOverallStatusIsPositive() {
        return getOverallStatus().isPositive();
    }
}
