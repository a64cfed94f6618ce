/*
 * Produces one of three objects on demand, chosen by the kind fixed at construction. Kind 0 gives
 * the Android CookieManager singleton with cookie acceptance switched on. Kind 1 gives the
 * config's credentials repository, checked for null. Any other kind gives a new
 * HttpLoggingInterceptor that logs nothing.
 */
package app.lobby4;

import android.webkit.CookieManager;

import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;
import inject.Provider2;
import lobby.CredentialsRepository;

public final class SwitchProvider implements Provider2 {
    public final int kind;
    public final LobbyConfig provider;

    public SwitchProvider(LobbyConfig application, int id) {
        this.kind = id;
        this.provider = application;
    }

    @Override
    public final Object get() {
        LobbyConfig application = this.provider;
        switch (this.kind) {
            case 0: {
                // getClass throws NullPointerException when the config is null, so this kind fails
                // on a null config even though it reads nothing from it.
                application.getClass();
                CookieManager cookieManager = CookieManager.getInstance();
                // This sets acceptance on the process-wide singleton on every get, not only the
                // first.
                cookieManager.setAcceptCookie(true);
                return cookieManager;
            }
            case 1:
                CredentialsRepository credentialsRepository = application.getCredentialsRepo();
                Preconditions.checkNotNull(credentialsRepository);
                return credentialsRepository;

            default: {
                application.getClass();
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                return loggingInterceptor;
            }
        }
    }
}
