// Stand-in for the back-pressure mitigation enum of a renamed analytics SDK (not served): what a full buffer
// does with a new item, drop the oldest queued one or ignore the newest.
package buffering;

public enum OverflowStrategy {
    DROP_OLDEST,
    IGNORE_NEWEST
}
