package com.telrofen.welcome_sdk.data.remote.beans;

/**
 * Status of one checked result field as the results parser reads it by name (ResultsStatus.valueOf
 * over the response's status string).
 */
public enum ResultsStatus {
    OK,
    FAIL,
    MANUAL;

    public boolean isPositive() {
        return this == OK;
    }
}
