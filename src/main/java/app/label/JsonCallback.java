/*
 * Callback with three outcomes that carry an IOException and one success that carries the parsed
 * JSONObject response.
 */
package app.label;

import java.io.IOException;

import org.json.JSONObject;

public interface JsonCallback {
    void onCancel(IOException exception);

    void onError(IOException exception);

    void onFailure(IOException exception);

    void onSuccess(JSONObject response);
}
