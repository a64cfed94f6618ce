// Stand-in for the Android port of libphonenumber (io.michaelrocks:libphonenumber-android, an AAR that Maven does
// not put on the class path): the exception its parser throws, carrying the served libphonenumber's error type.
package io.michaelrocks.libphonenumber.android;

public class NumberParseException extends Exception {
    private final com.google.i18n.phonenumbers.NumberParseException.ErrorType errorType;

    public NumberParseException(com.google.i18n.phonenumbers.NumberParseException cause) {
        super(cause.getMessage(), cause);
        this.errorType = cause.getErrorType();
    }

    public com.google.i18n.phonenumbers.NumberParseException.ErrorType getErrorType() {
        return errorType;
    }
}
