/*
 * Handles the collector's JSON reply for one request that began at startTime. Every outcome first
 * reports the elapsed request time. A successful reply is parsed into commands, grouped by cookie
 * type in first-seen order and dispatched one group at a time under the AppHelper's lock. A reply
 * with no commands is treated as an error only when shouldFallBack agrees. The error callbacks
 * either run the fallback, report the error or hand the failure to AppHelper.onRequestFailure.
 */
package app.crash2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.Command;
import app.label.JsonCallback;
import app.support.AppHelper;

public final class CollectorResponseHandler implements JsonCallback {
    public final CollectorFallback fallback;
    public final AppHelper sdk;
    public final long startTime;

    public CollectorResponseHandler(long startTime, CollectorFallback fallback, AppHelper sdk) {
        this.startTime = startTime;
        this.fallback = fallback;
        this.sdk = sdk;
    }

    @Override // app.label.JsonCallback
    public final void onSuccess(JSONObject response) {
        PxSdk.getInstance().reportRequestTime(System.currentTimeMillis() - this.startTime);
        try {
            Command[] commands = CommandDispatcher.parseCommands(response);
            // Empty reply: the fallback runs only when shouldFallBack returns true. If the
            // fallback throws, the empty-response IOException is reported instead. When
            // shouldFallBack is false, nothing further happens and the status is left unchanged.
            if (commands.length == 0 && this.fallback.shouldFallBack().booleanValue()) {
                IOException emptyError = new IOException("Collector response is empty (no commands): " + response.toString());
                AppHelper appHelper = this.sdk;
                ((CommandDispatcher) appHelper.target).statusListener.onStatusChanged(ReportStatus.NORMAL_ERROR);
                try {
                    this.fallback.onFailure();
                    return;
                } catch (Exception e) {
                    PxSdk.getInstance().handleError(emptyError, true);
                    return;
                }
            }
            if (commands.length > 0) {
                AppHelper appHelper = this.sdk;
                // Status update and dispatch run while holding the AppHelper's monitor, so they do
                // not interleave with other code synchronized on the same instance.
                synchronized (appHelper) {
                    ((CommandDispatcher) appHelper.target).statusListener.onStatusChanged(ReportStatus.SUCCESS);
                    // Group the commands by their cookie type, keeping the response order.
                    LinkedHashMap commandsByType = new LinkedHashMap();
                    // Example: commands typed SID, VID, SID give {SID: [first, third], VID:
                    // [second]}. SID is dispatched first with two commands, then VID with one.
                    for (Command command : commands) {
                        List typeCommands = (List) commandsByType.get(command.getType());
                        if (typeCommands == null) {
                            typeCommands = new ArrayList();
                            commandsByType.put(command.getType(), typeCommands);
                        }
                        typeCommands.add(command);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) commandsByType.entrySet()) {
                        List list = (List) entry.getValue();
                        Command[] typeArray = (Command[]) list.toArray(new Command[list.size()]);
                        // A failing group is reported on its own, so the remaining groups are
                        // still dispatched.
                        try {
                            CommandDispatcher.dispatch((CommandDispatcher) appHelper.target, (CookieType) entry.getKey(), typeArray);
                        } catch (Exception e) {
                            PxSdk.getInstance().handleError(e, true);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // A reply that cannot be parsed sets NORMAL_ERROR and is reported with the false flag.
            // No fallback is tried.
            IOException invalidError = new IOException("Invalid collector response: " + response.toString(), e);
            ((CommandDispatcher) this.sdk.target).statusListener.onStatusChanged(ReportStatus.NORMAL_ERROR);
            PxSdk.getInstance().handleError(invalidError, false);
        }
    }

    @Override // app.label.JsonCallback
    public final void onError(IOException error) {
        PxSdk.getInstance().reportRequestTime(System.currentTimeMillis() - this.startTime);
        CollectorFallback collectorFallback = this.fallback;
        ((CommandDispatcher) this.sdk.target).statusListener.onStatusChanged(ReportStatus.NORMAL_ERROR);
        // The fallback runs here without consulting shouldFallBack. If it throws, the original
        // request error is reported, not the fallback's exception.
        try {
            collectorFallback.onFailure();
        } catch (Exception e) {
            PxSdk.getInstance().handleError(error, true);
        }
    }

    @Override // app.label.JsonCallback
    public final void onCancel(IOException error) {
        PxSdk.getInstance().reportRequestTime(System.currentTimeMillis() - this.startTime);
        ((CommandDispatcher) this.sdk.target).statusListener.onStatusChanged(ReportStatus.NORMAL_ERROR);
        // A cancelled request only sets the status and reports the error. The fallback is never
        // run.
        PxSdk.getInstance().handleError(error, false);
    }

    @Override // app.label.JsonCallback
    public final void onFailure(IOException error) {
        PxSdk.getInstance().reportRequestTime(System.currentTimeMillis() - this.startTime);
        // Status and fallback handling for this case are left to AppHelper.
        this.sdk.onRequestFailure(error, this.fallback);
    }
}
