/*
 * Five kinds of session request. The entries field holds e_2.d0 applied to values(), computed once
 * at class loading.
 */
package app.session4;

import la.e_2;

import su.a_2;

public enum SessionType {
    SESSION_LOGIN,
    SESSION_JOIN,
    SESSION_SILENT,
    SESSION_REFRESH,
    SESSION_FORCE_NEW_SESSION;

    private static final a_2 entries;


    private SessionType() {
    }

    static {
        entries = e_2.d0(values());
    }
}
