package com.bumptech.glide;

/**
 * R8 merge host of statics of the project's own code (not Glide). b: the ripple alpha
 * state NetworkClient's ripple form keeps (the value, boxed).
 */
public class d_2 {
    /**
     * d: BasicTextField over a TextFieldValue (value, onValueChange, modifier, textStyle, keyboardOptions, singleLine,
     * visualTransformation, interactionSource, decorationBox) for the identity SDK's text field. Compose is a plain
     * stand-in here: nothing is composed, so the field shows nothing and its decoration box is not run.
     */
    public static void d(androidx.compose.ui.text.input.TextFieldValue value,
            kotlin.jvm.functions.Function1<? super androidx.compose.ui.text.input.TextFieldValue, kotlin.Unit> onValueChange,
            androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle textStyle,
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions, boolean singleLine,
            androidx.compose.ui.text.input.VisualTransformation visualTransformation,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> decorationBox) {
    }

    /** e: the same BasicTextField over a plain String value. */
    public static void e(String value, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onValueChange,
            androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle textStyle,
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions, boolean singleLine,
            androidx.compose.ui.text.input.VisualTransformation visualTransformation,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function1<? super kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> decorationBox) {
    }

    /**
     * a0: a metadata decoder's decode of one sample (Media3's SimpleMetadataDecoder.decode(inputBuffer, buffer)),
     * which the decoders (metadata.EmsgDecoder) override; this base decodes nothing.
     */
    public androidx.media3.common.Metadata a0(decoder.Buffer2 inputBuffer, java.nio.ByteBuffer buffer) {
        return null;
    }

    public static Object b(float value) {
        return Float.valueOf(value);
    }

    /**
     * s0: the x of a selection handle at offset in the laid-out text. A start handle (handles not crossed)
     * sits before the offset's character; every other handle after the character before it.
     */
    public static float s0(textlayout.TextLayout layout, int offset, boolean isStart, boolean areHandlesCrossed) {
        if (isStart && !areHandlesCrossed) {
            return layout.horizontalPosition(offset);
        }
        int before = Math.max(offset - 1, 0);
        return offset == 0 ? layout.horizontalPosition(0) : layout.boundingBox(before).getRight();
    }

    /** The argument check; hands on to Guava's checkArgument (IllegalArgumentException when false). */
    public static void checkArgument(boolean expression) {
        com.google.common.base.Preconditions.checkArgument(expression);
    }

    /** The state check; hands on to Guava's checkState (IllegalStateException when false). */
    public static void checkState(boolean expression) {
        com.google.common.base.Preconditions.checkState(expression);
    }

    /** z: begins a trace section (android.os.Trace); k0 ends the innermost one. */
    public static void z(String sectionName) {
        android.os.Trace.beginSection(sectionName);
    }

    public static void k0() {
        android.os.Trace.endSection();
    }

    /**
     * t1: a tween spec of duration after delay with easing; mask bits 1, 2 and 4 give the defaults (300 ms, no
     * delay, fast-out-slow-in).
     */
    public static animation.TweenSpec t1(int duration, int delay, animation.Easing easing, int mask) {
        return new animation.TweenSpec((mask & 1) != 0 ? 300 : duration,
                (mask & 4) != 0 || easing == null ? animation.Easings.standard : easing, 0,
                (mask & 2) != 0 ? 0 : delay);
    }

    /** F: changedToUpIgnoreConsumed, the pointer went up in this change (whether or not it was consumed). */
    public static boolean F(q1.t_2 change) {
        return !change.pressed && change.previousPressed;
    }

    /**
     * Y0: positionChangeInternal, the packed Offset the pointer moved by in this change; a consumed change moved
     * by nothing unless ignoreConsumed.
     */
    public static long Y0(q1.t_2 change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.isConsumed()) {
            return f1.c_2.pack(0f, 0f);
        }
        return f1.c_2.pack(f1.c_2.x(change.c) - f1.c_2.x(change.previousPosition),
                f1.c_2.y(change.c) - f1.c_2.y(change.previousPosition));
    }
}
