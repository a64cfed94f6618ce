// Stand-in for Play services vision (not served on Maven Central): a barcode detector; this host
// has no detector model, so it is not operational.
package com.google.android.gms.vision.barcode;

import android.content.Context;

public class BarcodeDetector {
    public static final int ALL_FORMATS = 0;

    private final int formats;

    BarcodeDetector(int formats) {
        this.formats = formats;
    }

    public boolean isOperational() {
        return false;
    }

    public int getFormats() {
        return formats;
    }

    public void release() {
    }

    public static class Builder {
        private int formats = ALL_FORMATS;

        public Builder(Context context) {
        }

        public Builder setBarcodeFormats(int formats) {
            this.formats = formats;
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector(formats);
        }
    }
}
