package com.telrofen.welcome_sdk.data.secure;

/**
 * One secret key that EncryptHelper made: the random number it was picked by and the key bytes
 * derived from the secret at that number.
 */
public class SecretKeyInfo {
    public final String number;
    public final byte[] keyBytes;

    public SecretKeyInfo(String number, byte[] keyBytes) {
        this.number = number;
        this.keyBytes = keyBytes;
    }
}
