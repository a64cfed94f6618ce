package app.session4;

public final class SessionHolder {

    /**
     * Mutable and null until assigned.
     */
    public ScopeLauncher session;

    public SessionHolder() {

    }

}
