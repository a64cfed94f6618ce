package com.telrofen.welcome_sdk.data.remote.beans;

import android.util.Pair;

import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The government validation group of the results response: its overall entry, the face
 * recognition confidence (value and status), the OCR fields checked against the government record
 * (field key to value and status) and the validation's status (its second part holds the numeric
 * status code first). The callers give no keys for them, so each field's name is its key.
 */
public class GovernmentValidationResults extends BaseResults {

    private final Pair recognitionConfidence;
    private final Map<String, Pair> ocrValidationMap;
    private final Pair status;

    private GovernmentValidationResults(Pair overallScore, Pair recognitionConfidence,
            Map<String, Pair> ocrValidationMap, Pair status) {
        super(overallScore);
        this.recognitionConfidence = recognitionConfidence;
        this.ocrValidationMap = ocrValidationMap;
        this.status = status;
    }

    public static GovernmentValidationResults parse(JSONObject jsonObject) {
        JSONObject overall = jsonObject.optJSONObject("overallScore");
        JSONObject confidence = jsonObject.optJSONObject("recognitionConfidence");
        JSONArray ocrValidation = jsonObject.optJSONArray("ocrValidation");
        JSONObject status = jsonObject.optJSONObject("status");
        return new GovernmentValidationResults(overall != null ? JSONUtils.parseResultEntry(overall) : null,
                confidence != null ? JSONUtils.parseResultEntry(confidence) : null,
                ocrValidation != null ? JSONUtils.parseEntries(ocrValidation) : new LinkedHashMap<>(),
                status != null ? JSONUtils.parseResult(status) : null);
    }

    public Pair getRecognitionConfidence() {
        return recognitionConfidence;
    }

    public Map<String, Pair> getOcrValidationMap() {
        return ocrValidationMap;
    }

    public Pair getStatus() {
        return status;
    }
}
