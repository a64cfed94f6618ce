package app.keystore;

/**
 * Joins algorithm, block mode and padding with "/" into one cipher transformation string.
 */
@SuppressWarnings("PMD")
public final class AesTransformation {
    public static String getTransformation() {
        final var algorithm = "AES";
        final var blockMode = kotlin.collections.e_2.u(new String[]{"CBC"});
        final var padding = kotlin.collections.e_2.u(new String[]{"PKCS7Padding"});
        return algorithm + "/" + blockMode + "/" + padding;
    }
}
