// Stand-in for AndroidX Biometric (not served on Maven Central): where BiometricManager reports no
// usable biometrics, authenticate() reports the matching error through the callback's executor;
// otherwise the prompt stays pending (getPending()) until a test answers it.
package androidx.biometric;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.security.Signature;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public class BiometricPrompt {
    public static final int ERROR_HW_UNAVAILABLE = 1;
    public static final int ERROR_UNABLE_TO_PROCESS = 2;
    public static final int ERROR_TIMEOUT = 3;
    public static final int ERROR_CANCELED = 5;
    public static final int ERROR_LOCKOUT = 7;
    public static final int ERROR_USER_CANCELED = 10;
    public static final int ERROR_NO_BIOMETRICS = 11;
    public static final int ERROR_HW_NOT_PRESENT = 12;
    public static final int ERROR_NEGATIVE_BUTTON = 13;
    public static final int AUTHENTICATION_RESULT_TYPE_BIOMETRIC = 2;

    private static volatile Pending pending;

    private final Executor executor;
    private final AuthenticationCallback callback;

    /**
     * The activity argument is ignored here, and the fragment one in the next constructor too;
     * only the executor and callback are kept.
     */
    public BiometricPrompt(FragmentActivity activity, Executor executor, AuthenticationCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public BiometricPrompt(Fragment fragment, Executor executor, AuthenticationCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public BiometricPrompt(FragmentActivity activity, AuthenticationCallback callback) {
        // Runnable::run makes every callback run at once on the calling thread, unlike AndroidX,
        // whose two-argument constructor posts callbacks to the main thread.
        this(activity, Runnable::run, callback);
    }

    public void authenticate(PromptInfo info) {
        authenticate(info, null);
    }

    public void authenticate(PromptInfo info, CryptoObject crypto) {
        int status = BiometricManager.from(null).canAuthenticate(info.getAllowedAuthenticators());
        if (status != BiometricManager.BIOMETRIC_SUCCESS) {
            int error = status == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ? ERROR_NO_BIOMETRICS
                    : status == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE ? ERROR_HW_UNAVAILABLE
                    : ERROR_HW_NOT_PRESENT;
            executor.execute(() -> callback.onAuthenticationError(error, "No biometric hardware available"));
            return;
        }
        // A single static slot is shared by all instances, so a second authenticate replaces the
        // first pending prompt and no callback reaches the first.
        pending = new Pending(this, info, crypto);
    }

    public void cancelAuthentication() {
        Pending current = pending;
        // Cancelling does nothing unless this instance owns the pending prompt, so a prompt that
        // was already answered or replaced gets no ERROR_CANCELED.
        if (current != null && current.prompt == this) {
            pending = null;
            executor.execute(() -> callback.onAuthenticationError(ERROR_CANCELED, "Authentication canceled"));
        }
    }

    /** The prompt now showing, or null (tests answer it). */
    public static Pending getPending() {
        return pending;
    }

    /** A shown prompt waiting for the user. */
    public static final class Pending {
        final BiometricPrompt prompt;
        public final PromptInfo info;
        public final CryptoObject crypto;

        Pending(BiometricPrompt prompt, PromptInfo info, CryptoObject crypto) {
            this.prompt = prompt;
            this.info = info;
            this.crypto = crypto;
        }

        public void succeed() {
            pending = null;
            prompt.executor.execute(() -> prompt.callback.onAuthenticationSucceeded(
                    new AuthenticationResult(crypto, AUTHENTICATION_RESULT_TYPE_BIOMETRIC)));
        }

        /**
         * A failed attempt leaves the prompt pending, so a test can still answer it with succeed
         * or error.
         */
        public void fail() {
            prompt.executor.execute(prompt.callback::onAuthenticationFailed);
        }

        public void error(int errorCode, CharSequence message) {
            pending = null;
            prompt.executor.execute(() -> prompt.callback.onAuthenticationError(errorCode, message));
        }
    }

    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errorCode, CharSequence errString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }

        public void onAuthenticationFailed() {
        }
    }

    public static class AuthenticationResult {
        private final CryptoObject cryptoObject;
        private final int authenticationType;

        AuthenticationResult(CryptoObject cryptoObject, int authenticationType) {
            this.cryptoObject = cryptoObject;
            this.authenticationType = authenticationType;
        }

        public CryptoObject getCryptoObject() {
            return cryptoObject;
        }

        public int getAuthenticationType() {
            return authenticationType;
        }
    }

    public static class CryptoObject {
        private final Signature signature;
        private final Cipher cipher;
        private final Mac mac;

        public CryptoObject(Signature signature) {
            this(signature, null, null);
        }

        public CryptoObject(Cipher cipher) {
            this(null, cipher, null);
        }

        public CryptoObject(Mac mac) {
            this(null, null, mac);
        }

        private CryptoObject(Signature signature, Cipher cipher, Mac mac) {
            this.signature = signature;
            this.cipher = cipher;
            this.mac = mac;
        }

        public Signature getSignature() {
            return signature;
        }

        public Cipher getCipher() {
            return cipher;
        }

        public Mac getMac() {
            return mac;
        }
    }

    public static class PromptInfo {
        private final CharSequence title;
        private final CharSequence subtitle;
        private final CharSequence description;
        private final CharSequence negativeButtonText;
        private final boolean confirmationRequired;
        private final int allowedAuthenticators;

        PromptInfo(CharSequence title, CharSequence subtitle, CharSequence description, CharSequence negativeButtonText,
                boolean confirmationRequired, int allowedAuthenticators) {
            this.title = title;
            this.subtitle = subtitle;
            this.description = description;
            this.negativeButtonText = negativeButtonText;
            this.confirmationRequired = confirmationRequired;
            this.allowedAuthenticators = allowedAuthenticators;
        }

        public CharSequence getTitle() {
            return title;
        }

        public CharSequence getSubtitle() {
            return subtitle;
        }

        public CharSequence getDescription() {
            return description;
        }

        public CharSequence getNegativeButtonText() {
            return negativeButtonText;
        }

        public boolean isConfirmationRequired() {
            return confirmationRequired;
        }

        public int getAllowedAuthenticators() {
            return allowedAuthenticators;
        }

        public static class Builder {
            private CharSequence title;
            private CharSequence subtitle;
            private CharSequence description;
            private CharSequence negativeButtonText;
            private boolean confirmationRequired = true;
            private int allowedAuthenticators = BiometricManager.Authenticators.BIOMETRIC_WEAK;

            public Builder setTitle(CharSequence title) {
                this.title = title;
                return this;
            }

            public Builder setSubtitle(CharSequence subtitle) {
                this.subtitle = subtitle;
                return this;
            }

            public Builder setDescription(CharSequence description) {
                this.description = description;
                return this;
            }

            public Builder setNegativeButtonText(CharSequence negativeButtonText) {
                this.negativeButtonText = negativeButtonText;
                return this;
            }

            public Builder setConfirmationRequired(boolean confirmationRequired) {
                this.confirmationRequired = confirmationRequired;
                return this;
            }

            public Builder setAllowedAuthenticators(int allowedAuthenticators) {
                this.allowedAuthenticators = allowedAuthenticators;
                return this;
            }

            public PromptInfo build() {
                if (title == null || title.length() == 0) {
                    throw new IllegalArgumentException("Title must be set and non-empty.");
                }
                boolean credentialAllowed =
                        (allowedAuthenticators & BiometricManager.Authenticators.DEVICE_CREDENTIAL) != 0;
                if (!credentialAllowed && (negativeButtonText == null || negativeButtonText.length() == 0)) {
                    throw new IllegalArgumentException("Negative text must be set and non-empty.");
                }
                if (credentialAllowed && negativeButtonText != null && negativeButtonText.length() > 0) {
                    throw new IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.");
                }
                return new PromptInfo(title, subtitle, description, negativeButtonText, confirmationRequired,
                        allowedAuthenticators);
            }
        }
    }
}
