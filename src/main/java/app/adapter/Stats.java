package app.adapter;

/**
 * Two counts that CounterAction adds to a session's running totals.
 */
public final class Stats {
    public int primaryCount;
    public int secondaryCount;
}
