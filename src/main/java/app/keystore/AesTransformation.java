/*
 * Builds the cipher transformation string "AES/CBC/PKCS7Padding" by joining the algorithm, block
 * mode and padding with slashes.
 */
package app.keystore;

@SuppressWarnings("PMD")
public final class AesTransformation {
    public static String getTransformation() {
        final var algorithm = "AES";
        // The first element of a one-element array is that element, so blockMode is "CBC" and
        // padding below is "PKCS7Padding".
        final var blockMode = kotlin.collections.ArraysKt.first(new String[]{"CBC"});
        final var padding = kotlin.collections.ArraysKt.first(new String[]{"PKCS7Padding"});
        return algorithm + "/" + blockMode + "/" + padding;
    }
}
