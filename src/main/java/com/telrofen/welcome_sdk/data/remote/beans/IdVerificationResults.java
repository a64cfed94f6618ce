package com.telrofen.welcome_sdk.data.remote.beans;

import android.util.Pair;

import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import org.json.JSONObject;

/**
 * The ID verification group of the results response: its overall entry. The callers give no key for it, so
 * the field's name is its key (overallScore).
 */
public class IdVerificationResults extends BaseResults {

    private IdVerificationResults(Pair overallScore) {
        super(overallScore);
    }

    public static IdVerificationResults parse(JSONObject jsonObject) {
        JSONObject overall = jsonObject.optJSONObject("overallScore");
        return new IdVerificationResults(overall != null ? JSONUtils.parseResultEntry(overall) : null);
    }
}
