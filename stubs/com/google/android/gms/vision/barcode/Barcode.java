// Stand-in for Play services vision (not served on Maven Central): a barcode a detector read.
package com.google.android.gms.vision.barcode;

public class Barcode {
    public static final int QR_CODE = 256;

    public int format;
    public String rawValue;
    public String displayValue;
}
