package com.telrofen.welcome_sdk.ui.document_scan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telrofen.welcome_sdk.commons.ui.BottomSheetDialogFragmentWithListener;
import com.telrofen.welcome_sdk.databinding.OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding;

/**
 * The document's source options (take a photo, the photo library, browse the files). A click closes the sheet
 * and tells the host screen, when it listens, which source was chosen.
 */
public class BottomSheetDocumentValidationOptions
        extends BottomSheetDialogFragmentWithListener<BottomSheetDocumentValidationOptions.Listener> {

    /** The host screen's side of the sheet. */
    public interface Listener {
        void onTakePhotoSelected();

        void onPhotoLibrarySelected();

        void onBrowseSelected();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding binding =
                OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding.inflate(inflater, container);
        binding.btnTakePhoto.setOnClickListener(new DocumentValidationClickListener(this, 0));
        binding.btnPhotoLibrary.setOnClickListener(new DocumentValidationClickListener(this, 1));
        binding.btnBrowse.setOnClickListener(new DocumentValidationClickListener(this, 2));
        return binding.getRoot();
    }

    private Listener hostListener() {
        Object listener = getListener();
        return listener instanceof Listener ? (Listener) listener : null;
    }

    // DocumentValidationClickListener kinds 0, 1 and the default: the three sources, in the sheet's order.
    public static void onFirstViewClick(BottomSheetDocumentValidationOptions options, View view) {
        options.dismiss();
        Listener listener = options.hostListener();
        if (listener != null) {
            listener.onTakePhotoSelected();
        }
    }

    public static void onSecondViewClick(BottomSheetDocumentValidationOptions options, View view) {
        options.dismiss();
        Listener listener = options.hostListener();
        if (listener != null) {
            listener.onPhotoLibrarySelected();
        }
    }

    public static void onThirdViewClick(BottomSheetDocumentValidationOptions options, View view) {
        options.dismiss();
        Listener listener = options.hostListener();
        if (listener != null) {
            listener.onBrowseSelected();
        }
    }
}
