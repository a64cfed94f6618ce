package app.session4;

import app.lorlario.NavigationSource;
import com.mohegan.casino.R;

public final class SessionHolder {

    /**
     * Mutable and null until assigned.
     */
    public ScopeLauncher session;

    public SessionHolder() {

    }

    /** Opens the responsible-play page of the account web app in a modal. */
    public void showResponsiblePlay() {
        SessionContext.present(R.string.responsible_play, "/responsible-play", NavigationSource.WEB_VIEW, true, true);
    }

    /** Opens the reality-check settings page of the account web app in a modal. */
    public void showAlraDor() {
        SessionContext.present(R.string.reality_check, "/reality-check", NavigationSource.WEB_VIEW, true, true);
    }

}
