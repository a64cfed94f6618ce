// Stand-in for Material Components' MaterialDatePicker (not served on Maven Central): a
// DialogFragment holding the selection and its button listeners. Shrunk w = the confirm button's
// click (positive listeners get the selection, then the picker dismisses).
package com.google.android.material.datepicker;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import java.util.LinkedHashSet;

public final class MaterialDatePicker<S> extends DialogFragment {
    private final LinkedHashSet<MaterialPickerOnPositiveButtonClickListener<? super S>> mPositiveListeners = new LinkedHashSet<>();
    private final LinkedHashSet<View.OnClickListener> mNegativeListeners = new LinkedHashSet<>();
    private S mSelection;

    public MaterialDatePicker() { }

    public static <S> void w(MaterialDatePicker<S> picker, View view) {
        for (MaterialPickerOnPositiveButtonClickListener<? super S> listener : picker.mPositiveListeners) {
            listener.onPositiveButtonClick(picker.getSelection());
        }
        picker.dismiss();
    }

    public S getSelection() { return mSelection; }
    public void setSelection(S selection) { mSelection = selection; }

    public boolean addOnPositiveButtonClickListener(MaterialPickerOnPositiveButtonClickListener<? super S> listener) {
        return mPositiveListeners.add(listener);
    }

    public boolean addOnNegativeButtonClickListener(View.OnClickListener listener) { return mNegativeListeners.add(listener); }
}
