package com.telrofen.welcome_sdk.data.remote.beans;

import android.util.Pair;

import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import org.json.JSONObject;

/**
 * The government validation group of the results response: its overall entry. The callers give no key for it, so
 * the field's name is its key (overallScore).
 */
public class GovernmentValidationResults extends BaseResults {

    private GovernmentValidationResults(Pair overallScore) {
        super(overallScore);
    }

    public static GovernmentValidationResults parse(JSONObject jsonObject) {
        JSONObject overall = jsonObject.optJSONObject("overallScore");
        return new GovernmentValidationResults(overall != null ? JSONUtils.parseResultEntry(overall) : null);
    }
}
