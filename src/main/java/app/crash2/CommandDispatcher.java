package app.crash2;

/**
 * Sends the collector's requests and hands out the commands of its replies; the status of each
 * request goes to its status listener.
 */
public final class CommandDispatcher {
    /** Told the outcome of each collector request. */
    public interface StatusListener {
        void onStatusChanged(ReportStatus status);
    }

    public final StatusListener statusListener;

    public CommandDispatcher(StatusListener statusListener) {
        this.statusListener = statusListener;
    }
}
