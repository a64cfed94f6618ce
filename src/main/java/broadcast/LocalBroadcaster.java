/*
 * Keeps one process-wide list of receivers beside a list of their filters. Registering and
 * removing lock the instance. sendBroadcast picks the matching receivers under that lock, then
 * calls them later from a main-thread post, even when it is itself called on the main thread.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * In-process broadcasts: receivers registered here get the intents sent here whose action their
 * filter matches, on the main thread.
 */
public final class LocalBroadcaster {
    private static LocalBroadcaster instance;

    private final Context context;
    private final List<BroadcastReceiver> receivers = new ArrayList<>();
    /**
     * Parallel to receivers: the filter at each index belongs to the receiver at that index.
     */
    private final List<IntentFilter> filters = new ArrayList<>();

    private LocalBroadcaster(Context context) {
        this.context = context;
    }

    public static synchronized LocalBroadcaster getInstance(Context context) {
        if (instance == null) {
            // The singleton keeps the application context, whichever context the first caller
            // passes; later callers' contexts are ignored.
            instance = new LocalBroadcaster(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.add(receiver);
        filters.add(filter);
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        // Walks backwards so each removal leaves the unvisited indices unchanged; every
        // registration of the same receiver instance is removed.
        for (int index = receivers.size() - 1; index >= 0; index--) {
            if (receivers.get(index) == receiver) {
                receivers.remove(index);
                filters.remove(index);
            }
        }
    }

    public void sendBroadcast(final Intent intent) {
        final List<BroadcastReceiver> matching = new ArrayList<>();
        // Matching is a snapshot: registrations made or removed after this block do not change
        // this delivery.
        synchronized (this) {
            for (int index = 0; index < receivers.size(); index++) {
                // Only the action is compared; the filter's categories, data and schemes are not
                // checked.
                if (filters.get(index).hasAction(intent.getAction())) {
                    matching.add(receivers.get(index));
                }
            }
        }
        // Each matching receiver gets the application context held by the instance, not the
        // sender's.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (BroadcastReceiver receiver : matching) {
                    receiver.onReceive(context, intent);
                }
            }
        });
    }
}
