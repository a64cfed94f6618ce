// Stand-in for Play services vision (not served on Maven Central): a barcode detector; this host
// has no detector model, so it is not operational. detect() reads no image: a frame's bytes, taken
// as UTF-8 text, are the one code it "sees" (none for an empty frame).
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.util.SparseArray;
import com.google.android.gms.vision.Frame;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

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

    public SparseArray<Barcode> detect(Frame frame) {
        SparseArray<Barcode> codes = new SparseArray<>();
        ByteBuffer data = frame.getGrayscaleImageData();
        if (data != null && data.hasRemaining()) {
            byte[] bytes = new byte[data.remaining()];
            data.duplicate().get(bytes);
            Barcode code = new Barcode();
            code.format = Barcode.QR_CODE;
            code.rawValue = code.displayValue = new String(bytes, StandardCharsets.UTF_8);
            codes.append(0, code);
        }
        return codes;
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
