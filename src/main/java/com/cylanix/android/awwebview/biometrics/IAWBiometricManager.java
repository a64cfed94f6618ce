package com.cylanix.android.awwebview.biometrics;

/**
 * The device side of the biometric vault: availability (a BiometricManager status code, read by
 * Kotlin as {@code biometricAvailable}), the prompts and the dialogs.
 */
public interface IAWBiometricManager {
    void authenticateToRead(String namespace, IBiometricUseCase useCase);

    void authenticateToWrite(String namespace, String credentials, IBiometricUseCase useCase);

    int getBiometricAvailable();

    void presentBiometricsFailedDialog();

    void presentPromotionDialog(String namespace, String credentials, BiometricAlertDialogData alertData, IBiometricUseCase useCase);
}
