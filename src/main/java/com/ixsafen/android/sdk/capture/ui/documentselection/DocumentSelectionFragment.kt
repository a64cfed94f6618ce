/*
 * Lets the user pick one of four identity document types for an already chosen country and sends
 * the choice to the parent fragment manager. createInstance packs the result key, the country and
 * the allowed types into the arguments. onAttach injects the view model factory, and the view
 * model is then built from those arguments. onViewCreated wires the four buttons and subscribes to
 * the view model state, hiding buttons for types that are not offered. Each handle click function
 * calls submitResult, which publishes a parcelable DocumentSelectionResult under the caller's key
 * for getResult to unpack.
 */
package com.ixsafen.android.sdk.capture.ui.documentselection

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.component.document.internal.utils.ViewModelLazy
import com.ixsafen.android.sdk.capture.databinding.IxsafenFragmentDocumentSelectionBinding
import com.ixsafen.android.sdk.capture.ui.IxsafenActivity
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.android.sdk.capture.utils.toGone
import disposables.disposeWith
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

internal class DocumentSelectionFragment : Fragment(R.layout.ixsafen_fragment_document_selection) {

    /**
     * Read lazily from the arguments set by createInstance; requireArguments throws if the
     * fragment was created without arguments.
     */
    private val countryCode by lazy {
        requireArguments().getSerializable(KEY_SELECTED_COUNTRY) as CountryCode
    }

    @Suppress("UNCHECKED_CAST")
    private val documentTypes by lazy {
        requireArguments().getSerializable(KEY_DOCUMENT_TYPES) as List<DocumentType>
    }

    private val viewModelOwner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * Resolved from this fragment's own view model store and built through viewModelFactory, so
     * factory must already be injected when viewModel is first read.
     */
    private val viewModel: DocumentSelectionViewModel by ViewModelLazy(DocumentSelectionViewModel::class, { viewModelOwner.viewModelStore }, { viewModelFactory })

    private val viewModelFactory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                factory.create(
                    countryCode = countryCode,
                    displayedDocumentType = documentTypes,
                ) as T
        }

    /**
     * Set in onAttach; reading viewModel before then fails because this lateinit is still unset.
     */
    @Inject
    lateinit var factory: DocumentSelectionViewModel.Factory

    companion object {
        /**
         * Holds the request key chosen by the caller; submitResult publishes the result under that
         * key.
         */
        private const val KEY_RESULT = "key_result"
        private const val KEY_SELECTED_COUNTRY = "key_selected_country"
        private const val KEY_DOCUMENT_TYPES = "key_document_types"
        private const val KEY_DOCUMENT_SELECTION_RESULT = "document_selection_result"

        @JvmStatic
        fun createInstance(
            resultKey: String,
            selectedCountryCode: CountryCode,
            displayedDocumentTypes: List<DocumentType>,
        ) = DocumentSelectionFragment().apply {
            // bundleOf stores the enum country code and the list as Serializable values, so the
            // list passed in must be a Serializable implementation at runtime or bundleOf throws.
            arguments = bundleOf(
                KEY_RESULT to resultKey,
                KEY_SELECTED_COUNTRY to selectedCountryCode,
                KEY_DOCUMENT_TYPES to displayedDocumentTypes,
            )
        }

        /**
         * Throws IllegalArgumentException if the bundle lacks the result entry that submitResult
         * writes.
         */
        fun getResult(bundle: Bundle): DocumentSelectionResult =
            requireNotNull(bundle.getParcelable(KEY_DOCUMENT_SELECTION_RESULT))

        /**
         * Shows [state]'s document types on [fragment]'s buttons.
         */
        @JvmStatic
        fun renderState(
            fragment: DocumentSelectionFragment,
            binding: IxsafenFragmentDocumentSelectionBinding,
            state: DocumentSelectionViewModel.State,
        ) {
            fragment.filterDocumentTypes(binding, state.displayedDocumentTypes)
        }

        /** DocumentSelectionClickListener action 0: the passport button. */
        @JvmStatic
        fun handleFirstClick(fragment: DocumentSelectionFragment, view: View) {
            fragment.submitResult(DocumentType.PASSPORT)
        }

        /** DocumentSelectionClickListener action 1: the driving licence button. */
        @JvmStatic
        fun handleSecondClick(fragment: DocumentSelectionFragment, view: View) {
            fragment.submitResult(DocumentType.DRIVING_LICENCE)
        }

        /** DocumentSelectionClickListener action 2: the identity card button. */
        @JvmStatic
        fun handleThirdClick(fragment: DocumentSelectionFragment, view: View) {
            fragment.submitResult(DocumentType.NATIONAL_IDENTITY_CARD)
        }

        /** DocumentSelectionClickListener's other actions: the residence permit button. */
        @JvmStatic
        fun handleFourthClick(fragment: DocumentSelectionFragment, view: View) {
            fragment.submitResult(DocumentType.RESIDENCE_PERMIT)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so factory is set before onViewCreated and onStart first touch
        // viewModel.
        SdkController.getInstance().getSdkComponent().inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the screen is tracked again each time the fragment comes back to
        // the foreground.
        viewModel.trackDocumentSelection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = IxsafenFragmentDocumentSelectionBinding.bind(view).apply {
            passport.setOnClickListener(DocumentSelectionClickListener(this@DocumentSelectionFragment, 0))
            drivingLicence.setOnClickListener(DocumentSelectionClickListener(this@DocumentSelectionFragment, 1))
            identityCard.setOnClickListener(DocumentSelectionClickListener(this@DocumentSelectionFragment, 2))
            residencePermit.setOnClickListener(DocumentSelectionClickListener(this@DocumentSelectionFragment, 3))
        }
        (activity as? IxsafenActivity)?.supportActionBar?.setTitle(getString(R.string.ixsafen_app_title_doc_select))

        // The first read of state starts the load in the view model, and state replays its latest
        // value, so a recreated view gets the current types at once; the subscription is tied to
        // the view lifecycle owner.
        viewModel.state
            .subscribe { state -> filterDocumentTypes(binding, state.displayedDocumentTypes) }
            .disposeWith(viewLifecycleOwner)
    }

    private fun filterDocumentTypes(binding: IxsafenFragmentDocumentSelectionBinding, documentTypes: List<DocumentType>) {
        // An empty list hides nothing and leaves all four buttons visible. Buttons are only ever
        // hidden here, never shown again, so a later state with more types does not bring one
        // back. For example, [PASSPORT, RESIDENCE_PERMIT] hides the driving licence and identity
        // card buttons.
        if (documentTypes.isNotEmpty()) {
            if (!documentTypes.contains(DocumentType.PASSPORT)) binding.passport.toGone()
            if (!documentTypes.contains(DocumentType.DRIVING_LICENCE)) binding.drivingLicence.toGone()
            if (!documentTypes.contains(DocumentType.NATIONAL_IDENTITY_CARD)) binding.identityCard.toGone()
            if (!documentTypes.contains(DocumentType.RESIDENCE_PERMIT)) binding.residencePermit.toGone()
        }
    }

    private fun submitResult(documentType: DocumentType) {
        // Throws NullPointerException if the fragment was built without the result key that
        // createInstance stores.
        val key = requireArguments().getString(KEY_RESULT)!!
        // The parent fragment manager hands the bundle to the listener registered for this key,
        // and the caller reads it back with getResult.
        parentFragmentManager.setFragmentResult(key, bundleOf(KEY_DOCUMENT_SELECTION_RESULT to DocumentSelectionResult(documentType, countryCode)))
    }

    // The build runs no parcelize compiler plugin, so the parcel members are written out here.
    @Parcelize
    class DocumentSelectionResult(val documentType: DocumentType, val countryCode: CountryCode) : Parcelable {
        /**
         * Nothing written holds a file descriptor, so no content flags are reported.
         */
        override fun describeContents() = 0

        override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
            // Writes the two enum names in field order, and createFromParcel must read them back
            // in that same order.
            parcel.writeString(documentType.name)
            parcel.writeString(countryCode.name)
        }

        companion object CREATOR : Parcelable.Creator<DocumentSelectionResult> {
            /**
             * valueOf throws IllegalArgumentException if a name that was read matches no constant.
             */
            override fun createFromParcel(parcel: android.os.Parcel) = DocumentSelectionResult(
                DocumentType.valueOf(parcel.readString()!!), CountryCode.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<DocumentSelectionResult>(size)
        }
    }
}
