/*
 * Reads the whole response body as a JSON array and maps each element through
 * Flow.parseFlowOrNull, keeping non-null results in their original order. A JSONException is
 * logged rather than thrown, so the returned list may be partial or empty. Static counters are
 * updated while parsing and when the flows are read.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import j00.Logs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a JSON array response into a list of flows.
 */
@Deprecated
public class ResponseFetchAllFlows {
    private static int stateA;
    private static int stateB = 1;

    /**
     * List built by parse and returned as is by getFlows.
     */
    private final List<Flow> flows;

    private ResponseFetchAllFlows(List<Flow> flows) {
        this.flows = flows;
    }

    public static ResponseFetchAllFlows parse(ResponseBody responseBody) throws IOException {
        List<Flow> result = new ArrayList<>();
        try {
            // responseBody.string() reads and consumes the whole body, so it can be parsed only
            // once; a read failure propagates as the declared IOException.
            JSONArray flowsArray = new JSONArray(responseBody.string());
            for (int i = 0, n = flowsArray.length(); i < n; i++) {
                int m = stateB + 7;
                stateA = m % 128;
                if (m % 2 != 0) {
                    Flow.parseFlowOrNull((JSONObject) flowsArray.get(i));
                    throw null;
                }
                // The cast requires each element to be a JSON object; any other element raises
                // ClassCastException, which the JSONException handler does not catch.
                Flow parseFlow = Flow.parseFlowOrNull((JSONObject) flowsArray.get(i));
                if (parseFlow != null) {
                    stateA = (stateB + 115) % 128;
                    result.add(parseFlow);
                    stateB = (stateA + 35) % 128;
                }
            }
        } catch (JSONException e) {
            // Flows added before the failure are still returned.
            Logs.error(e);
        }

        return new ResponseFetchAllFlows(result);
    }

    /**
     * Returns the parsed flows and updates stateB from stateA.
     */
    public final List<Flow> getFlows() {
        int i = stateA + 71;
        stateB = i % 128;
        int i2 = i % 2;
        List<Flow> list = flows;
        if (i2 != 0) {
            return list;
        }
        int i3 = 45 / 0;
        return list;
    }
}
