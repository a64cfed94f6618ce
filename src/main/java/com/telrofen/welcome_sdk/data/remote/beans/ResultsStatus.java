package com.telrofen.welcome_sdk.data.remote.beans;

import com.telrofen.welcome_sdk.R;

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

    /** The status icon a results row shows: ok, fail, or a warning for a manual review. */
    public int getIconResId() {
        switch (this) {
            case OK:
                return R.drawable.onboard_sdk_results_status_ok;
            case FAIL:
                return R.drawable.onboard_sdk_results_status_fail;
            default:
                return R.drawable.onboard_sdk_results_status_warn;
        }
    }

    /** The colour of a results row's value for this status. */
    public int getColorResId() {
        switch (this) {
            case OK:
                return R.color.onboard_sdk_state_success;
            case FAIL:
                return R.color.onboard_sdk_state_failure;
            default:
                return R.color.onboard_sdk_state_warning;
        }
    }
}
