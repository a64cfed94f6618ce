// Stand-in for WorkManager's work processor under R8's name (WorkManager is not served on Maven Central): the
// step that stops one work item by its generational id. No work runs in this host, so nothing is stopped.
package work;

public class WorkStopper {
    public static final String tlsTag = "WorkStopper";

    public boolean stopWork(Object workGenerationalId, boolean stopInForeground) {
        return false;
    }
}
