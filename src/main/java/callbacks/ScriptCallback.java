package callbacks;

import android.webkit.ValueCallback;

/** Receives the result of a script a web view evaluated; kind 1 (the listener install) ignores it. */
public final class ScriptCallback implements ValueCallback<String> {
    public final int kind;

    public ScriptCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceiveValue(String value) {
    }
}
