/*
 * Records finger strokes as a signature. A touch down starts a path, moves extend it with
 * quadratic curves, and lifting the finger paints the path into an offscreen bitmap and clears the
 * path. onDraw shows that bitmap with any unfinished stroke on top. The bitmap is made when the
 * view gets a size and made again, empty, by refreshSignature. A listener hears about touches and
 * finished strokes, and getSignatureBitmap returns what BitmapUtils builds from the bitmap.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import compat.ContextColors;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;

public class SignatureView extends View {
    private static int inertia;
    private static int momentum = 1;
    /**
     * Passed to BitmapUtils on export; on-screen ink comes from the resource color set in
     * initPaints, so the two may differ.
     */
    private final int inkColor = Color.BLACK;
    private Paint strokePaint;
    /**
     * Holds only the stroke being drawn; finished strokes exist only in signatureBitmap after
     * endStroke paints them.
     */
    private Path strokePath;
    private Paint bitmapPaint;
    /**
     * Draws into signatureBitmap; createSignatureBitmap replaces both together.
     */
    private Canvas bitmapCanvas;
    private Bitmap signatureBitmap;


    /**
     * Last accepted point of the current stroke, with x already shifted by strokeMargin; it is the
     * control point of the next curve and the end point on release.
     */
    private float lastX;
    private float lastY;
    /**
     * Pixel width of 14 density-independent pixels, subtracted from touch x.
     */
    private int strokeMargin;

    private OnSignatureUpdatedListener listener;
    private int viewWidth;
    private int viewHeight;
    /**
     * When false, onTouchEvent returns false, so touches are neither drawn nor reported.
     */
    private boolean drawingEnabled = true;

    /**
     * onSignatureTouched fires on touch down; onSignatureUpdated gets false after each finished
     * stroke and true after refreshSignature.
     */
    public interface OnSignatureUpdatedListener {
        void onSignatureUpdated(boolean isSigned);

        void onSignatureTouched();
    }

    public SignatureView(Context context) {
        super(context);
        initPaints(context);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(context);
    }

    public void setOnSignatureUpdatedListener(OnSignatureUpdatedListener listener) {
        int i = momentum + 37;
        inertia = i % 128;
        if (i % 2 != 0) {
            this.listener = listener;
            int i2 = 64 / 0;
        } else {
            this.listener = listener;
        }
    }

    public void setDrawingEnabled(boolean enabled) {
        int i = momentum + 107;
        inertia = i % 128;
        if (i % 2 != 0) {
            this.drawingEnabled = enabled;
            throw null;
        }
        this.drawingEnabled = enabled;
    }

    private void initPaints(Context ctx) {

        // The cast truncates: at density 2.75, 14 times 2.75 is 38.5, stored as 38.
        strokeMargin = (int) (ctx.getResources().getDisplayMetrics().density * 14.0F);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(ContextColors.getColor(ctx, R.color.onboard_sdk_SignatureInk));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        // Width 12 is in raw pixels, not scaled by density as strokeMargin is.
        strokePaint.setStrokeWidth(12);

        strokePath = new Path();

        // Used only to draw the saved bitmap in onDraw.
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
        inertia = (momentum + 29) % 128;
    }

    /**
     * Relies on the size stored by onSizeChanged; Bitmap.createBitmap rejects zero width or
     * height. Any earlier bitmap and its strokes are dropped.
     */
    private void createSignatureBitmap() {
        signatureBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(signatureBitmap);
        inertia = (momentum + 83) % 128;
    }

    /**
     * Only finished strokes are included, since the live path is never in the bitmap.
     */
    public final Bitmap getSignatureBitmap() {
        inertia = (momentum + 57) % 128;
        Bitmap bitmap = BitmapUtils.getNewColorBitmap(signatureBitmap, inkColor);
        int i = inertia + 95;
        momentum = i % 128;
        if (i % 2 == 0) {
            int i2 = 98 / 0;
        }
        return bitmap;
    }

    /**
     * Clears the signature by making a fresh empty bitmap and redrawing, then calls
     * onSignatureUpdated(true) if a listener is set.
     */
    public final void refreshSignature() {
        int i = momentum + 105;
        inertia = i % 128;
        if (i % 2 == 0) {
            createSignatureBitmap();
            invalidate();

            OnSignatureUpdatedListener onSignatureUpdatedListener = listener;
            int i2 = 26 / 0;
            if (onSignatureUpdatedListener == null) {
                return;
            }
        } else {
            createSignatureBitmap();
            invalidate();
            if (listener == null) {
                return;
            }
        }
        int i3 = momentum + 61;
        inertia = i3 % 128;
        int i4 = i3 % 2;
        listener.onSignatureUpdated(true);
    }

    /**
     * Called on touch up, after endStroke, so the listener is told once the stroke is already in
     * the bitmap.
     */
    private void notifyListenerUpdated() {
        momentum = (inertia + 121) % 128;
        if (listener != null) {
            listener.onSignatureUpdated(false);
            inertia = (momentum + 49) % 128;
        }
    }

    private void notifyTouched() {
        int i = inertia + 109;
        momentum = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        if (listener != null) {
            listener.onSignatureTouched();
        }
        inertia = (momentum + 67) % 128;
    }

    /**
     * The saved bitmap is drawn first and the live path after it, so the stroke in progress shows
     * above earlier strokes.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Canvas.drawBitmap rejects recycled bitmaps, so one is skipped; the live path is still
        // drawn.
        if (!signatureBitmap.isRecycled()) {
            canvas.drawBitmap(signatureBitmap, 0, 0, bitmapPaint);
            inertia = (momentum + 107) % 128;
        }
        canvas.drawPath(strokePath, strokePaint);
        int i = momentum + 59;
        inertia = i % 128;
        if (i % 2 != 0) {
            int i2 = 87 / 0;
        }
    }

    /**
     * Stores the new size and rebuilds the bitmap, so every size change erases strokes drawn so
     * far.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        int i = inertia + 77;

        momentum = i % 128;
        if (i % 2 != 0) {
            super.onSizeChanged(w, h, oldw, oldh);

            viewWidth = w;
            viewHeight = h;
            createSignatureBitmap();
        } else {
            super.onSizeChanged(w, h, oldw, oldh);

            viewWidth = w;
            viewHeight = h;
            createSignatureBitmap();
            throw null;
        }
    }

    /**
     * Returning true on down keeps the move and up events of that gesture coming to this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawingEnabled) {
            inertia = (momentum + 49) % 128;
            return false;
        }
        float x = event.getX();
        float y = event.getY();

        int action = event.getAction();
        // 0, 1 and 2 are MotionEvent ACTION_DOWN, ACTION_UP and ACTION_MOVE; other actions such as
        // cancel are ignored, and the next down resets any path they leave behind.
        if (action == 0) {
            startStroke(x, y);
            invalidate();

            notifyTouched();
        } else if (action == 1) {
            endStroke();
            invalidate();

            notifyListenerUpdated();
            momentum = (inertia + 111) % 128;
        } else if (action == 2) {
            extendStroke(x, y);
            invalidate();
        }
        int i = momentum + 67;
        inertia = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return true;
    }

    /**
     * Hands this view and the coordinates to moveStrokeTo in an Object array, in that order.
     */
    private void startStroke(float x, float y) {
        moveStrokeTo(new Object[]{this, Float.valueOf(x), Float.valueOf(y)}, 226044185, -226044185,
                System.identityHashCode(this));
    }

    /**
     * Moves under 4 pixels on both axes are dropped, which smooths jitter. With margin 28, last
     * point (100,50) and touch (148,60), x becomes 120, dx is 20, so a curve is added ending at
     * the midpoint (110,55), and the last point becomes (120,60).
     */
    private void extendStroke(float x, float y) {
        momentum = (inertia + 103) % 128;
        float abs = x - this.strokeMargin;
        float abs2 = Math.abs(abs - this.lastX);
        float abs3 = Math.abs(y - this.lastY);
        if (abs2 >= 4.0f || abs3 >= 4.0f) {
            this.strokePath.quadTo(this.lastX, this.lastY, (abs + this.lastX) / 2.0f, (y + this.lastY) / 2.0f);
            this.lastX = abs;
            this.lastY = y;
            momentum = (inertia + 87) % 128;
        }
    }

    /**
     * Closes the path to the last accepted point, paints it into the bitmap, then resets it so the
     * finished stroke is drawn only from the bitmap.
     */
    private void endStroke() {
        this.inertia = (this.momentum + 115) % 128;
        strokePath.lineTo(this.lastX, this.lastY);
        this.bitmapCanvas.drawPath(this.strokePath, this.strokePaint);
        strokePath.reset();
        this.inertia = (this.momentum + 107) % 128;
    }

    // Starts a new stroke path at the given touch point, shifted by the stroke margin.
    public static Object moveStrokeTo(Object[] objArr, int i, int i2, int i3) {
        // objArr must hold the view, then x and y as Numbers; the casts throw otherwise.
        SignatureView signatureView = (SignatureView) objArr[0];
        float floatValue = ((Number) objArr[1]).floatValue();
        float floatValue2 = ((Number) objArr[2]).floatValue();
        int i4 = inertia + 27;
        momentum = i4 % 128;
        float f;
        if (i4 % 2 == 0) {
            f = floatValue % signatureView.strokeMargin;
        } else {
            f = floatValue - signatureView.strokeMargin;
        }
        // Reset drops any path left by an unfinished stroke; lastX and lastY seed the first
        // distance check in extendStroke.
        signatureView.strokePath.reset();
        signatureView.strokePath.moveTo(f, floatValue2);
        signatureView.lastX = f;
        signatureView.lastY = floatValue2;
        return null;
    }

}
