/*
 * Collects identity, contact and address fields for an EKYC verification step, shows only the
 * fields the launching intent asks for, and either hands a completed EKYCForm to EKYCPresenter or
 * publishes a USER_CANCELLED result. The companion's start writes boolean verify flags and source
 * ordinals into an intent; safeOnCreate reads them back to fill necessaryFormItems. Membership in
 * that set drives both visibility (showNecessaryFormItems) and validation
 * (areNecessaryFormItemsValid, showValidationErrors). The country selector's callback switches the
 * tax-id and postal-code formats and edits the set. Intent keys, map keys and some field values
 * come from the companion's decodeString, decodeExtraKey and decodePairedKey, which find helper
 * methods by reflection through LayoutInfo and keep them in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.ekyc

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.DecodeIndex
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairDecodeState
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.hideKeyboard
import com.telrofen.welcome_sdk.commons.extensions.ifNotEmpty
import com.telrofen.welcome_sdk.commons.utils.DateUtils
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityEkycBinding
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.EKYCResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.views.IncodeFormItem
import java.lang.reflect.Method

/**
 * Screen state lives in four lateinit fields and in necessaryFormItems. safeOnCreate must run
 * before any other member touches binding, totalFormItems or the maps, because reading an
 * unassigned lateinit property throws UninitializedPropertyAccessException.
 */
class EKYCActivity : BaseActivity(), EKYCContract.View {

    /**
     * Assigned in safeOnCreate. The companion's v receives the binding as a parameter and does not
     * read this field.
     */
    private lateinit var binding: OnboardSdkActivityEkycBinding
    /**
     * Built on first access from this view and the inherited repo, so repo must be ready by the
     * time a result is published or a form is processed.
     */
    private val presenter by lazy { EKYCPresenter(this, repo) }
    override val module = Modules.EXTERNAL_VERIFICATION
    override val screenName = ScreenName.EKYC_INPUT
    /**
     * Holds the thirteen form items whose visibility showNecessaryFormItems controls. An item left
     * out of this list keeps the visibility set in its layout, whatever the necessary set says.
     */
    private lateinit var totalFormItems: List<IncodeFormItem>
    /**
     * Keys come from decodeString and values from the nationality string array, paired by
     * position. Read only by getNationalityValue when the form is submitted.
     */
    private lateinit var nationalitiesMap: Map<String, String>
    private lateinit var countryMap: Map<String, String>
    /**
     * Holds the items that must be visible and valid before submit. Because it is a set, the
     * country handlers can re-add an item without creating duplicates, and removing an absent item
     * does nothing.
     */
    private val necessaryFormItems = mutableSetOf<IncodeFormItem>()

    /**
     * Back does not finish the screen directly. handleExit receives a listener that, when invoked,
     * publishes USER_CANCELLED on the EKYC bus, the same result the companion's u publishes.
     */
    override fun onBackPressed() {
        handleExit(DialogInterface.OnClickListener { _, _ ->
            presenter.publishResult(
                IncodeWelcome.getInstance().getEKYCBus(),
                EKYCResult(ResultCode.USER_CANCELLED)
            )
        })
    }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityEkycBinding.inflate(layoutInflater)
        // The maps need only resources, so they can be built before the content view is set. v
        // reads them later, when it builds the form.
        initMaps()
        setContentView(binding.root)
        // Must come before showNecessaryFormItems, which iterates totalFormItems.
        initFormItemsList(binding)
        // Fills the necessary set from the intent flags before any selector callback adds or
        // removes items.
        addNecessaryFormItems(binding)
        // The default field types are applied before initFormSelectors, so a country handler run
        // from the selector overrides the tax-id and postal-code types rather than being
        // overwritten by them.
        setFieldTypes(binding)
        initFormSelectors(binding)
        setupContinueButton(binding)
        // Applies visibility once, after every set change made during creation. Later country
        // changes refresh it from the selector callback.
        showNecessaryFormItems()
        // Only name, address and date-of-birth fields are prefilled. Phone, email, tax id and
        // nationality keep whatever the user or addNecessaryFormItems put there.
        prefillFormItems(binding)
    }

    /**
     * Shown while the presenter works. showResult hides it again.
     */
    override fun showLoading() {
        binding.loadingLayout.visibility = View.VISIBLE
    }

    /**
     * Exactly one of successLayout and failLayout ends up visible. The loading layout becomes
     * INVISIBLE and keeps its space, while the unused result layout becomes GONE.
     */
    override fun showResult(success: Boolean) {
        binding.loadingLayout.visibility = View.INVISIBLE
        binding.successLayout.visibility = if (success) View.VISIBLE else View.GONE
        binding.failLayout.visibility = if (success) View.GONE else View.VISIBLE
    }

    /**
     * The order here has no effect on the form. The EKYCForm in v names each field explicitly.
     */
    private fun initFormItemsList(binding: OnboardSdkActivityEkycBinding) {
        totalFormItems = listOf(
            binding.etFirstName,
            binding.etSurname,
            binding.etStreet,
            binding.etHouseNumber,
            binding.etPostalCode,
            binding.etState,
            binding.etCity,
            binding.countrySelector,
            binding.etPhone,
            binding.etEmail,
            binding.etTaxId,
            binding.dpDateOfBirth,
            binding.nationalitySelector
        )
    }

    /**
     * City gets no type here. dpDateOfBirth is configured by useAsDatePicker in initFormSelectors.
     * SSN and US_POSTAL_CODE are the defaults; handleBrazilSelection switches them to CPF and
     * BR_POSTAL_CODE, and handleUSASelection restores them.
     */
    private fun setFieldTypes(binding: OnboardSdkActivityEkycBinding) {
        binding.countrySelector.setFieldType(IncodeFormItem.FormType.SELECTOR)
        binding.etFirstName.setFieldType(IncodeFormItem.FormType.NAME)
        binding.etSurname.setFieldType(IncodeFormItem.FormType.NAME)
        binding.etStreet.setFieldType(IncodeFormItem.FormType.STREET)
        binding.etHouseNumber.setFieldType(IncodeFormItem.FormType.HOUSE_NUM)
        binding.etPostalCode.setFieldType(IncodeFormItem.FormType.US_POSTAL_CODE)
        binding.etState.setFieldType(IncodeFormItem.FormType.STATE)
        binding.etPhone.setFieldType(IncodeFormItem.FormType.PHONE)
        binding.etEmail.setFieldType(IncodeFormItem.FormType.EMAIL)
        binding.etTaxId.setFieldType(IncodeFormItem.FormType.SSN)
        binding.nationalitySelector.setFieldType(IncodeFormItem.FormType.SELECTOR)
    }

    /**
     * zip stops at the shorter list, so only the first two country names get entries. For example,
     * a three-name array yields a two-entry map, and a one-name array leaves the second key out.
     */
    private fun initMaps() {
        val countries = resources.getStringArray(R.array.onboard_sdk_ekyc_countries)
        countryMap = listOf(
            decodeString(
                Process.myTid() shr 22,
                3 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar()
            ).intern(),
            decodeString(
                3 - Process.getElapsedCpuTime().compareTo(0L),
                TypedValue.complexToFloat(0).compareTo(0f) + 2,
                (-1 - Process.getGidForName("")).toChar()
            ).intern()
        ).zip(countries).toMap()
        // Four keys are zipped with the nationality names, and the same truncation rule applies
        // when the array length differs.
        val nationalities = resources.getStringArray(R.array.onboard_sdk_ekyc_brazil_nationalities)
        nationalitiesMap = listOf(
            decodeString(
                (ViewConfiguration.getTapTimeout() shr 16) + 4,
                9 - (ViewConfiguration.getScrollBarSize() shr 8),
                (31927 - KeyEvent.normalizeMetaState(0)).toChar()
            ).intern(),
            decodeString(
                Drawable.resolveOpacity(0, 0) + 13,
                Color.green(0) + 20,
                (AudioTrack.getMinVolume().compareTo(0f) + 52271).toChar()
            ).intern(),
            decodeString(
                Color.green(0) + 33,
                ((Process.getThreadPriority(0) + 20) shr 6) + 9,
                (SystemClock.uptimeMillis().compareTo(0L) - 1).toChar()
            ).intern(),
            decodeString(
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 42,
                SystemClock.elapsedRealtimeNanos().compareTo(0L) + 18,
                ((KeyEvent.getMaxKeyCode() shr 16) + 46678).toChar()
            ).intern()
        ).zip(nationalities).toMap()
    }

    /**
     * The country selector is always required. Every other group joins only when its boolean extra
     * is true, and an absent extra reads as false, so a missing flag keeps that group hidden and
     * unvalidated.
     */
    private fun addNecessaryFormItems(binding: OnboardSdkActivityEkycBinding) {
        necessaryFormItems.add(binding.countrySelector)
        if (getBooleanFromIntent(
                decodeString(
                    Color.argb(0, 0, 0, 0) + 61,
                    TextUtils.indexOf("", "", 0, 0) + 13,
                    (1 - SystemClock.uptimeMillis().compareTo(0L)).toChar()
                ).intern()
            )
        ) {
            // A single flag makes both name fields required together.
            necessaryFormItems.add(binding.etFirstName)
            necessaryFormItems.add(binding.etSurname)
        }
        if (getBooleanFromIntent(
                decodeString(
                    74 - (Process.myPid() shr 22),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 14,
                    (Color.blue(0) + 40243).toChar()
                ).intern()
            )
        ) {
            necessaryFormItems.add(binding.etEmail)
        }
        // A single flag makes all five address fields required together.
        if (getBooleanFromIntent(
                decodeString(
                    88 - TextUtils.getOffsetAfter("", 0),
                    (KeyEvent.getMaxKeyCode() shr 16) + 16,
                    (Gravity.getAbsoluteGravity(0, 0) + 19791).toChar()
                ).intern()
            )
        ) {
            necessaryFormItems.add(binding.etStreet)
            necessaryFormItems.add(binding.etHouseNumber)
            necessaryFormItems.add(binding.etPostalCode)
            necessaryFormItems.add(binding.etState)
            necessaryFormItems.add(binding.etCity)
        }
        if (getBooleanFromIntent(
                decodeString(
                    KeyEvent.getModifierMetaStateMask().toByte() + 105,
                    14 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                    (3192 - View.resolveSize(0, 0)).toChar()
                ).intern()
            )
        ) {
            // The phone field receives starting text from decodeString before it becomes required.
            // v later passes the whole phone text through StringUtils.sanitizePhoneNumber.
            binding.etPhone.setText(
                decodeString(
                    118 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    KeyEvent.keyCodeFromString("") + 1,
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                ).intern()
            )
            necessaryFormItems.add(binding.etPhone)
        }
        if (getBooleanFromIntent(
                decodeString(
                    119 - TextUtils.indexOf("", ""),
                    14 - ((Process.getThreadPriority(0) + 20) shr 6),
                    (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar()
                ).intern()
            )
        ) {
            // The tax-id field is added here; its format (SSN or CPF) is chosen later by the
            // country handlers.
            necessaryFormItems.add(binding.etTaxId)
        }
        if (getBooleanFromIntent(
                decodeString(
                    133 - TextUtils.getOffsetBefore("", 0),
                    20 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    (((Process.getThreadPriority(0) + 20) shr 6) + 16503).toChar()
                ).intern()
            )
        ) {
            // The date picker joins only on its own flag; no country handler adds or removes it.
            necessaryFormItems.add(binding.dpDateOfBirth)
        }
    }

    /**
     * Two country codes are built by decodeString. The callback treats only the second code as
     * Brazil, so any other selected value, including one that matches neither code, takes the USA
     * path.
     */
    private fun initFormSelectors(binding: OnboardSdkActivityEkycBinding) {
        val countries = resources.getStringArray(R.array.onboard_sdk_ekyc_countries)
        val countryCodes = arrayOf(
            decodeString(
                ViewConfiguration.getScrollBarSize() shr 8,
                ExpandableListView.getPackedPositionChild(0L) + 3,
                (TextUtils.indexOf("", '0', 0) + 1).toChar()
            ).intern(),
            decodeString(
                3 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                3 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                (ViewConfiguration.getScrollFriction().compareTo(0f) - 1).toChar()
            ).intern()
        )
        val countryTitle = getString(R.string.onboard_sdk_ekyc_country_form_title)
        // After either handler edits necessaryFormItems, the callback refreshes visibility, so
        // switching country shows and hides fields at once.
        binding.countrySelector.useAsSelector(countries, countryCodes, countryTitle) { selectedCountry ->
            if (selectedCountry == countryCodes[1]) {
                handleBrazilSelection(binding)
            } else {
                handleUSASelection(binding)
            }
            showNecessaryFormItems()
        }
        // Makes the first country the initial choice. Whether this fires the callback depends on
        // IncodeFormItem; if it does, the matching handler runs before showNecessaryFormItems in
        // safeOnCreate.
        binding.countrySelector.selectFirstOption()
        binding.dpDateOfBirth.useAsDatePicker()
        val nationalities = resources.getStringArray(R.array.onboard_sdk_ekyc_brazil_nationalities)
        val nationalityTitle = getString(R.string.onboard_sdk_ekyc_nationality_form_title)
        // The nationality selector gets four decoded codes and an empty callback. Its choice
        // matters only at submit, through getNationalityValue.
        binding.nationalitySelector.useAsSelector(
            nationalities,
            arrayOf(
                decodeString(
                    4 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                    TextUtils.indexOf("", '0', 0) + 10,
                    (31926 - TextUtils.indexOf("", '0')).toChar()
                ).intern(),
                decodeString(
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 13,
                    21 - AudioTrack.getMaxVolume().compareTo(0f),
                    ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 52271).toChar()
                ).intern(),
                decodeString(
                    (Process.myPid() shr 22) + 33,
                    10 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                    PointF.length(0f, 0f).compareTo(0f).toChar()
                ).intern(),
                decodeString(
                    41 - TextUtils.indexOf("", '0', 0),
                    18 - TextUtils.indexOf("", '0', 0),
                    (Process.getElapsedCpuTime().compareTo(0L) + 46677).toChar()
                ).intern()
            ),
            nationalityTitle
        ) {}
    }

    /**
     * Restores the US texts and types. It re-adds email and phone only when their flags are true,
     * and always drops nationality. For example, with the email flag true, choosing Brazil removes
     * etEmail and switching back re-adds it here; with the flag false, email stays out.
     */
    internal fun handleUSASelection(binding: OnboardSdkActivityEkycBinding) {
        binding.etTaxId.updateErrorMessage(getString(R.string.onboard_sdk_ekyc_tax_id_form_us_error_message))
        binding.etTaxId.updateTitleText(getString(R.string.onboard_sdk_ekyc_tax_id_form_us_title))
        binding.etTaxId.setFieldType(IncodeFormItem.FormType.SSN)
        binding.etPostalCode.setFieldType(IncodeFormItem.FormType.US_POSTAL_CODE)
        if (getBooleanFromIntent(
                decodeString(
                    (ViewConfiguration.getTapTimeout() shr 16) + 74,
                    SystemClock.uptimeMillis().compareTo(0L) + 13,
                    (40244 - SystemClock.uptimeMillis().compareTo(0L)).toChar()
                ).intern()
            )
        ) {
            necessaryFormItems.add(binding.etEmail)
        }
        if (getBooleanFromIntent(
                decodeString(
                    104 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    14 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                    (3240 - AndroidCharacter.getMirror('0').code).toChar()
                ).intern()
            )
        ) {
            necessaryFormItems.add(binding.etPhone)
        }
        // Nationality is removed whatever its flag, so it can only be required while Brazil is
        // selected.
        necessaryFormItems.remove(binding.nationalitySelector)
    }

    /**
     * Setting the CPF type also changes submit: v strips special characters from the tax id only
     * when the field type is CPF.
     */
    internal fun handleBrazilSelection(binding: OnboardSdkActivityEkycBinding) {
        binding.etTaxId.updateErrorMessage(getString(R.string.onboard_sdk_ekyc_tax_id_form_br_error_message))
        binding.etTaxId.updateTitleText(getString(R.string.onboard_sdk_ekyc_tax_id_form_br_title))
        binding.etTaxId.setFieldType(IncodeFormItem.FormType.CPF)
        binding.etPostalCode.setFieldType(IncodeFormItem.FormType.BR_POSTAL_CODE)
        if (getBooleanFromIntent(
                decodeString(
                    TextUtils.indexOf("", "") + 153,
                    20 - View.MeasureSpec.getMode(0),
                    (ViewConfiguration.getScrollFriction().compareTo(0f) - 1).toChar()
                ).intern()
            )
        ) {
            // Nationality needs both a Brazil selection and its own flag.
            necessaryFormItems.add(binding.nationalitySelector)
        }
        // Email and phone are dropped for Brazil even when addNecessaryFormItems added them from
        // their flags.
        necessaryFormItems.remove(binding.etEmail)
        necessaryFormItems.remove(binding.etPhone)
    }

    /**
     * Returns an empty string, not null, for a selection that is not a key, and the form receives
     * that empty value.
     */
    private fun getNationalityValue(selectedNationality: String): String =
        nationalitiesMap[selectedNationality].orEmpty()

    private fun getCountryValue(selectedCountryName: String): String {
        return countryMap[selectedCountryName].orEmpty()
    }

    /**
     * all is true on an empty set. After safeOnCreate, however, the set always holds
     * countrySelector, which no handler removes.
     */
    private fun areNecessaryFormItemsValid() = necessaryFormItems.run {
        all { it.isValidString() }
    }

    /**
     * Fields outside the set become GONE and take no space. They still keep their text, which v
     * reads anyway.
     */
    internal fun showNecessaryFormItems() {
        totalFormItems.forEach {
            it.visibility = if (necessaryFormItems.contains(it)) View.VISIBLE else View.GONE
        }
    }

    /**
     * Every necessary item is checked again, so a field fixed since the last failed submit has its
     * error removed.
     */
    private fun showValidationErrors() {
        necessaryFormItems.forEach {
            if (!it.isValidString()) {
                it.showErrorMessage()
            } else {
                it.removeError()
            }
        }
    }

    /**
     * Reads the name, address and date-of-birth sources from the intent. Only DOCUMENT, and for
     * the address also PROOF_OF_ADDRESS, fills fields from repo. USER_INPUT, the default when an
     * extra is absent, leaves the fields untouched.
     */
    private fun prefillFormItems(binding: OnboardSdkActivityEkycBinding) {
        val nameSource = getDataInputSource(
            decodeString(
                (KeyEvent.getMaxKeyCode() shr 16) + 173,
                17 - TextUtils.indexOf("", ""),
                View.getDefaultSize(0, 0).toChar()
            ).intern()
        )
        when (nameSource) {
            EKYC.DataInputSource.DOCUMENT -> {
                setTextIfNotEmpty(binding.etFirstName, repo.getFirstName())
                // Null parts become empty strings, so the concatenation below never contains the
                // text "null".
                val lastName = repo.getLastName() ?: ""
                val middleName = repo.getMiddleName() ?: ""
                val separator = decodeString(
                    191 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                    1 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 49213).toChar()
                ).intern()
                // The last name and middle name are joined by a decoded separator, and trim then
                // drops whitespace from both ends of the result.
                setTextIfNotEmpty(binding.etSurname, (lastName + separator + middleName).trim())
            }
            else -> Unit
        }
        val addressSource = getDataInputSource(
            decodeString(
                191 - TextUtils.getOffsetAfter("", 0),
                17 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                ((ViewConfiguration.getTouchSlop() shr 8) + 41113).toChar()
            ).intern()
        )
        when (addressSource) {
            EKYC.DataInputSource.DOCUMENT -> {
                setTextIfNotEmpty(binding.etStreet, repo.getStreet())
                setTextIfNotEmpty(binding.etHouseNumber, repo.getHouseNumber())
                setTextIfNotEmpty(binding.etPostalCode, repo.getPostalCode())
                setTextIfNotEmpty(binding.etState, repo.getState())
                setTextIfNotEmpty(binding.etCity, repo.getCity())
            }
            // The proof-of-address branch fills four fields. The house number keeps its current
            // text.
            EKYC.DataInputSource.PROOF_OF_ADDRESS -> {
                setTextIfNotEmpty(binding.etStreet, repo.getPoaStreet())
                setTextIfNotEmpty(binding.etPostalCode, repo.getPoaPostalCode())
                setTextIfNotEmpty(binding.etState, repo.getPoaState())
                setTextIfNotEmpty(binding.etCity, repo.getPoaCity())
            }
            else -> Unit
        }
        val dateOfBirthSource = getDataInputSource(
            decodeString(
                207 - View.MeasureSpec.getMode(0),
                19 - MotionEvent.axisFromString(""),
                (17643 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
            ).intern()
        )
        when (dateOfBirthSource) {
            EKYC.DataInputSource.DOCUMENT -> {
                // A non-null birth date is converted with toLong and passed in an Any? array to
                // DateUtils.formatDateFromArgs. The result is cast to String, so any other return
                // type throws ClassCastException. A null birth date passes null on to
                // setTextIfNotEmpty.
                val birthDate = repo.getBirthDate()
                setTextIfNotEmpty(
                    binding.dpDateOfBirth,
                    if (birthDate != null) {
                        DateUtils.formatDateFromArgs(
                            arrayOf<Any?>(birthDate.toLong()),
                            -30605874,
                            30605874,
                            System.currentTimeMillis().toInt()
                        ) as String
                    } else {
                        null
                    }
                )
            }
            else -> Unit
        }
    }

    /**
     * Routes the click through the companion's v, passing this activity and the binding.
     */
    private fun setupContinueButton(binding: OnboardSdkActivityEkycBinding) {
        binding.btnConfirm.setOnClickListener { view -> v(this, binding, view) }
    }

    /**
     * The text reaches the view only through the block given to ifNotEmpty.
     */
    private fun setTextIfNotEmpty(view: IncodeFormItem, text: String?) {
        text.ifNotEmpty { view.setText(it) }
    }

    /**
     * Turns the ordinal stored by start back into an enum by indexing values(). An absent extra
     * gives USER_INPUT. An ordinal outside the range of values() throws
     * ArrayIndexOutOfBoundsException, so the writer and this reader must use the same enum.
     */
    private fun getDataInputSource(extra: String): EKYC.DataInputSource = EKYC.DataInputSource.values()[
        intent.getIntExtra(extra, EKYC.DataInputSource.USER_INPUT.ordinal)
    ]

    /**
     * An absent extra reads as false.
     */
    private fun getBooleanFromIntent(extra: String) = intent.getBooleanExtra(extra, false)

    /**
     * Holds the click and dialog entry points (v, u), the launcher start, and the string decoders
     * with the tables they read.
     */
    companion object {
        /** The continue button's click (a_2 kind 14): checks the needed fields and sends the form. */
        @JvmStatic
        fun v(activity: EKYCActivity, binding: OnboardSdkActivityEkycBinding, view: View) = with(activity) {
            // Validation covers only the necessary items, but the form takes text from all
            // thirteen fields. A hidden field therefore contributes whatever it holds, such as the
            // phone field's starting text.
            if (areNecessaryFormItemsValid()) {
                val form = EKYCForm(
                    binding.etFirstName.getText(),
                    binding.etSurname.getText(),
                    binding.etStreet.getText(),
                    binding.etHouseNumber.getText(),
                    binding.etPostalCode.getText(),
                    binding.etState.getText(),
                    binding.etCity.getText(),
                    getCountryValue(binding.countrySelector.getSpinnerSelectedItem()),
                    StringUtils.sanitizePhoneNumber(binding.etPhone.getText()),
                    binding.etEmail.getText(),
                    if (binding.etTaxId.getFiledType() == IncodeFormItem.FormType.CPF) {
                        // The CPF type is set only by handleBrazilSelection. Under the USA
                        // handling, the tax id is passed through unchanged.
                        StringUtils.removeSpecialCharactersFromCPF(binding.etTaxId.getText())
                    } else {
                        binding.etTaxId.getText()
                    },
                    binding.dpDateOfBirth.getText(),
                    getNationalityValue(binding.nationalitySelector.getSpinnerSelectedItem())
                )
                // The progress-screen event is sent before processEkycForm starts the work, and
                // the keyboard is hidden after that.
                EventUtils.sendScreenOpened(repo, ScreenName.EKYC_PROGRESS, Modules.EXTERNAL_VERIFICATION)
                presenter.processEkycForm(form)
                view.hideKeyboard()
            } else {
                // Nothing is submitted in this case; each invalid necessary item shows its error
                // message.
                showValidationErrors()
            }
        }

        /** The exit dialog's confirmation (DialogClickHandler kind 9): the EKYC step ends cancelled. */
        @JvmStatic
        fun u(activity: EKYCActivity, dialog: DialogInterface, which: Int) {
            // Publishes the same cancelled result as the listener built in onBackPressed.
            activity.presenter.publishResult(
                IncodeWelcome.getInstance().getEKYCBus(),
                EKYCResult(ResultCode.USER_CANCELLED)
            )
        }

        // Source bytes for decodeMethodName. A null value changes that method's starting value.
        private var nameBytes: ByteArray? = byteArrayOf()
        // decodeString reads this array at offset + index, so each call's range from offset to
        // offset + length - 1 must lie inside it.
        private val encodedChars = charArrayOf()
        // Passed as the third long argument to the per-character reflective call in decodeString.
        private const val CHAR_KEY = -779388974954890553L

        private var extraNameBytes: ByteArray? = byteArrayOf()
        // Masked to derive method-name seeds: 139 and 5 gives 1, 139 and 6 gives 2, and 139 and
        // 0x3d gives 9.
        private val extraNameSeed = 139
        // Input to the reflective call that yields the offset decodeExtraKey subtracts from every
        // looked-up character.
        private const val EXTRA_CHAR_OFFSET = -2034610022
        // Together with useByteInput, selects which input decodeExtraKey reads.
        private val useCharInput = true
        private val useByteInput = true
        // Lookup table for decodeExtraKey. Each call maps it character by character into a fresh
        // copy before use.
        private val extraCharTable: CharArray? = charArrayOf()
        // Passed through the same mapping as pairTable's characters. The resulting character code
        // becomes the row width in decodePairedKey.
        private const val PAIR_TABLE_SEED = '\uf35e'
        // Lookup table for decodePairedKey, indexed as row * width + column.
        private val pairTable: CharArray? = charArrayOf()

        // Writes seven verify flags as booleans and seven sources as enum ordinals, under keys
        // from decodeExtraKey and decodePairedKey. The activity reads flags and sources back by
        // keys from decodeString, so a value reaches the form only where the key written here
        // equals the key read there.
        @JvmStatic
        fun start(context: Context, ekyc: EKYC) {
            Intent(context, EKYCActivity::class.java).apply {
                putExtra(
                    decodeExtraKey(null, "", null, 127 - View.resolveSize(0, 0)).intern(),
                    ekyc.verifyName
                )
                putExtra(
                    decodeExtraKey(null, "", null, 127 - TypedValue.complexToFloat(0).compareTo(0f)).intern(),
                    ekyc.verifyEmail
                )
                putExtra(
                    decodeExtraKey(
                        null, "", null,
                        127 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)
                    ).intern(),
                    ekyc.verifyAddress
                )
                putExtra(
                    decodePairedKey(
                        "",
                        (77 - SystemClock.uptimeMillis().compareTo(0L)).toByte(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 14
                    ).intern(),
                    ekyc.verifyPhone
                )
                putExtra(
                    decodeExtraKey(null, "", null, ExpandableListView.getPackedPositionType(0L) + 127).intern(),
                    ekyc.verifyTaxId
                )
                putExtra(
                    decodePairedKey(
                        "",
                        (KeyEvent.getModifierMetaStateMask().toByte() + 55).toByte(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 20
                    ).intern(),
                    ekyc.verifyDateOfBirth
                )
                putExtra(
                    decodeExtraKey(
                        null, "", null,
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127
                    ).intern(),
                    ekyc.verifyNationality
                )
                putExtra(
                    decodePairedKey(
                        "",
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 126).toByte(),
                        TextUtils.indexOf("", "") + 17
                    ).intern(),
                    ekyc.nameSource.ordinal
                )
                putExtra(
                    decodePairedKey(
                        "",
                        (ExpandableListView.getPackedPositionGroup(0L) + 95).toByte(),
                        14 - Color.red(0)
                    ).intern(),
                    ekyc.emailSource.ordinal
                )
                putExtra(
                    decodeExtraKey(null, "", null, ExpandableListView.getPackedPositionGroup(0L) + 127).intern(),
                    ekyc.addressSource.ordinal
                )
                putExtra(
                    decodeExtraKey(null, "", null, Process.getGidForName("") + 128).intern(),
                    ekyc.phoneSource.ordinal
                )
                putExtra(
                    decodePairedKey(
                        "",
                        (ViewConfiguration.getScrollFriction().compareTo(0f) + 26).toByte(),
                        14 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    ).intern(),
                    ekyc.taxIdSource.ordinal
                )
                putExtra(
                    decodeExtraKey(null, "", null, 127 - (ViewConfiguration.getTapTimeout() shr 16)).intern(),
                    ekyc.dateOfBirthSource.ordinal
                )
                putExtra(
                    decodeExtraKey(null, "", null, 126 - MotionEvent.axisFromString("")).intern(),
                    ekyc.nationalitySource.ordinal
                )
            }.run {
                context.startActivity(this)
            }
        }

        // Runs a reflective call and rethrows the underlying cause, if any
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                // Any exception from the block is caught here, including those from method lookup
                // as well as from invoke.
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so rethrowing the cause surfaces the target's own
                // exception. An exception without a cause, such as NoSuchMethodException, is
                // rethrown as it is.
                throw e.cause ?: e
            }

        // Looks a reflected method up in the shared cache, resolving and storing it on a miss
        private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
            // Each helper has a fixed integer key. Class resolution and name building run only on
            // a miss, so later calls skip resolveClass and getMethod.
            val cache = LayoutInfo.methodCache
            var method = cache.get(key)
            if (method == null) {
                method = lookup()
                cache.put(key, method)
            }
            // The cast assumes only Method values are stored under these keys.
            return method as Method
        }

        // Builds a string from bytes taken as characters with a zero high byte
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        // Works in two passes. The first computes one long per position from encodedChars through
        // two reflective calls. The second narrows each long to a character.
        private fun decodeString(offset: Int, length: Int, key: Char): String {
            val state = DecodeIndex()
            val values = LongArray(length)
            // The loop never increments state.index itself. It relies on the third reflective
            // call, which receives state, to move it forward.
            state.index = 0
            while (state.index < length) {
                val index = state.index
                // For example, offset 20 and length 4 read encodedChars[20] through
                // encodedChars[23].
                val encoded = encodedChars[offset + index]
                val mixed = unwrapped {
                    cachedMethod(-764543712) {
                        val type = LayoutInfo.resolveClass(
                            (SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1).toChar(),
                            SystemClock.uptimeMillis().compareTo(0L) + 2088,
                            ((Process.getThreadPriority(0) + 20) shr 6) + 30
                        ) as Class<*>
                        type.getMethod(decodeMethodName(-1, 0, 0), Int::class.java)
                    }.invoke(null, encoded.code) as Long
                }
                // The position, as a long, is one of the four inputs that decide the value at this
                // index, together with mixed, CHAR_KEY and the key character's code.
                val position = state.index.toLong()
                values[index] = unwrapped {
                    cachedMethod(1338015595) {
                        val type = LayoutInfo.resolveClass(
                            (View.resolveSizeAndState(0, 0, 0) + 41959).toChar(),
                            2251 - (KeyEvent.getMaxKeyCode() shr 16),
                            28 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        type.getMethod(
                            decodeMethodName(-1, 0, 1),
                            Long::class.java,
                            Long::class.java,
                            Long::class.java,
                            Int::class.java
                        )
                    }.invoke(null, mixed, position, CHAR_KEY, key.code) as Long
                }
                // This call receives state twice and is the only step in the loop that can change
                // state.index, so the loop ends only if the call advances the index.
                unwrapped {
                    cachedMethod(-1823624623) {
                        val type = LayoutInfo.resolveClass(
                            KeyEvent.normalizeMetaState(0).toChar(),
                            2172 - Color.argb(0, 0, 0, 0),
                            80 - ViewConfiguration.getScrollFriction().compareTo(0f)
                        ) as Class<*>
                        type.getMethod(decodeMethodName(-1, 0, 3), Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                }
            }
            // Only the low 16 bits of each long survive the narrowing, so a value of 0x12345
            // becomes the character 0x2345.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                chars[index] = values[index].toInt().toChar()
                // Uses the same cache key as the first pass, so it normally gets the Method cached
                // there, and its own lookup runs only on a cache miss.
                unwrapped {
                    cachedMethod(-1823624623) {
                        val type = LayoutInfo.resolveClass(
                            (Process.myPid() shr 22).toChar(),
                            TextUtils.indexOf("", '0', 0) + 2173,
                            79 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>
                        type.getMethod(decodeMethodName(-1, 0, 3), Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                }
            }
            return String(chars)
        }

        // Every caller passes start -1 and halfLength 0. The result array then has one byte, whose
        // value is 100 - seed, or seed - 97 when nameBytes is null (position 3 minus 100 - seed).
        // The loop returns before reading source.
        private fun decodeMethodName(start: Int, halfLength: Int, seed: Int): String {
            var value = 100 - seed
            var position = start + 4
            val length = halfLength * 2
            val source = nameBytes
            val result = ByteArray(length + 1)
            var index = -1
            if (source == null) {
                value = position + -value
            }
            while (true) {
                index++
                position++
                result[index] = value.toByte()
                // The byte is written before the length check. For longer names, each later byte
                // subtracts source[position] after position has already advanced; with start -1,
                // the first byte read is source[4].
                if (index == length) {
                    return asciiString(result)
                }
                value += -source!![position]
            }
        }

        // Remaps the lookup table, gets a character offset by reflection, then builds the result
        // by reading the input in reverse order and turning each input value plus or minus shift
        // into a table index.
        private fun decodeExtraKey(chars: String?, bytes: String?, ints: IntArray?, shift: Int): String {
            val byteInput = bytes?.toByteArray(charset(""))
            val charInput = chars?.toCharArray()
            val cursor = DecodeCursor()
            var table = extraCharTable
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (i in 0 until length) {
                    val c = table[i]
                    decoded[i] = unwrapped {
                        cachedMethod(202437794) {
                            val type = LayoutInfo.resolveClass(
                                (54877 - KeyEvent.normalizeMetaState(0)).toChar(),
                                2550 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                41 - (ViewConfiguration.getTouchSlop() shr 8)
                            ) as Class<*>
                            // With the seed 139 and 5 = 1, start is 0, so the name comes from
                            // decodeExtraMethodName(1, 0, 0).
                            val seed = (extraNameSeed and 5).toByte()
                            val start = (seed - 1).toByte()
                            type.getMethod(
                                decodeExtraMethodName(seed.toInt(), start.toInt(), start.toInt()),
                                Int::class.java
                            )
                        }.invoke(null, c.code) as Char
                    }
                }
                // The remapped copy is used for this call only; extraCharTable itself is not
                // modified.
                table = decoded
            }
            // The offset is subtracted from every table character taken in the loops below.
            val offset = unwrapped {
                cachedMethod(-1714181063) {
                    val type = LayoutInfo.resolveClass(
                        (-1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 3105,
                        42 - KeyEvent.getDeadChar(0, 0)
                    ) as Class<*>
                    // Here 139 and 6 = 2, so start is again 0.
                    val seed = (extraNameSeed and 6).toByte()
                    val start = (seed - 2).toByte()
                    type.getMethod(
                        decodeExtraMethodName(seed.toInt(), start.toInt(), start.toInt()),
                        Int::class.java
                    )
                }.invoke(null, EXTRA_CHAR_OFFSET) as Int
            }
            if (!useByteInput) {
                if (useCharInput) {
                    cursor.length = charInput!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        val index = cursor.index
                        result[index] = (table!![charInput[cursor.length - 1 - index].code - shift].code - offset).toChar()
                        unwrapped {
                            cachedMethod(-363288981) {
                                val type = LayoutInfo.resolveClass(
                                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                    543 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                    View.combineMeasuredStates(0, 0) + 30
                                ) as Class<*>
                                type.getMethod(decodeExtraMethodName(0, 0, 0), Any::class.java, Any::class.java)
                            }.invoke(null, cursor, cursor)
                        }
                    }
                    return String(result)
                }
                cursor.length = ints!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val index = cursor.index
                    result[index] = (table!![ints[cursor.length - 1 - index] - shift].code - offset).toChar()
                    cursor.index = index + 1
                }
                return String(result)
            }
            // On this path, each output index i reads the byte at the mirrored index length - 1 -
            // i.
            cursor.length = byteInput!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val index = cursor.index
                // For example, with three bytes, result[0] comes from byte 2 and result[2] from
                // byte 0. The bytes are signed, so a negative byte lowers the table index.
                result[index] = (table!![byteInput[cursor.length - 1 - index] + shift].code - offset).toChar()
                // As in decodeString, the cursor advances only through this reflective call, which
                // receives the cursor twice.
                unwrapped {
                    cachedMethod(-363288981) {
                        val type = LayoutInfo.resolveClass(
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                            543 - (Process.myPid() shr 22),
                            ExpandableListView.getPackedPositionGroup(0L) + 30
                        ) as Class<*>
                        type.getMethod(decodeExtraMethodName(0, 0, 0), Any::class.java, Any::class.java)
                    }.invoke(null, cursor, cursor)
                }
            }
            return String(result)
        }

        // Decodes the input two characters at a time against a table of rows width characters
        // long, then XORs every output character with one constant.
        private fun decodePairedKey(chars: String?, shift: Byte, length: Int): String {
            val input = chars?.toCharArray()
            val state = PairDecodeState()
            var table = pairTable
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                for (i in 0 until size) {
                    val c = table[i]
                    decoded[i] = unwrapped {
                        cachedMethod(1555887860) {
                            val type = LayoutInfo.resolveClass(
                                (31626 - View.MeasureSpec.getSize(0)).toChar(),
                                PointF.length(0f, 0f).compareTo(0f) + 686,
                                65 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>
                            // Here 139 and 0x3d = 9.
                            val seed = (extraNameSeed and 0x3d).toByte()
                            type.getMethod(decodeExtraMethodName(seed.toInt(), 0, 0), Int::class.java)
                        }.invoke(null, c.code) as Char
                    }
                }
                table = decoded
            }
            // The same cache key as the table remap above, so a single Method both remaps the
            // table and turns PAIR_TABLE_SEED into the row width.
            val width = unwrapped {
                cachedMethod(1555887860) {
                    val type = LayoutInfo.resolveClass(
                        (TextUtils.lastIndexOf("", '0') + 31627).toChar(),
                        686 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        TextUtils.lastIndexOf("", '0', 0) + 66
                    ) as Class<*>
                    val seed = (extraNameSeed and 0x3d).toByte()
                    type.getMethod(decodeExtraMethodName(seed.toInt(), 0, 0), Int::class.java)
                }.invoke(null, PAIR_TABLE_SEED.code) as Char
            }.code
            val result = CharArray(length)
            val pairedLength: Int
            // An odd length leaves the last character unpaired. For example, length 17 gives
            // pairedLength 16: index 16 is only shifted, and indices 0 to 15 are handled as eight
            // pairs.
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (input!![pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }
            // Pair handling needs at least two characters.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    val index = state.index
                    val first = input!![index]
                    state.first = first
                    val second = input[index + 1]
                    state.second = second
                    // An identical pair is only shifted; it never touches the table.
                    if (first == second) {
                        result[index] = (first.code - shift).toChar()
                        result[index + 1] = (second.code - shift).toChar()
                    } else {
                        // This call receives state and width. Its result is compared with
                        // secondColumn, and the row and column fields below are read from state
                        // after the call.
                        val firstPosition = unwrapped {
                            cachedMethod(-1754146101) {
                                val type = LayoutInfo.resolveClass(
                                    (51699 - Color.red(0)).toChar(),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2897,
                                    KeyEvent.normalizeMetaState(0) + 29
                                ) as Class<*>
                                type.getMethod(
                                    decodeExtraMethodName(5, 0, 0),
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java
                                )
                            }.invoke(
                                null,
                                state, state, width, state, state, width,
                                state, state, width, state, state, width, state
                            ) as Int
                        }
                        val secondColumn = state.secondColumn
                        // For example, with width 5, secondRow 2 and secondColumn 3, the second
                        // output is table[13], while the first comes from the second reflective
                        // call's result.
                        if (firstPosition == secondColumn) {
                            val secondPosition = unwrapped {
                                cachedMethod(550220432) {
                                    val type = LayoutInfo.resolveClass(
                                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                        Color.green(0) + 2119,
                                        Process.getElapsedCpuTime().compareTo(0L) + 52
                                    ) as Class<*>
                                    type.getMethod(
                                        decodeExtraMethodName(6, 0, 0),
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Int::class.java, Any::class.java
                                    )
                                }.invoke(
                                    null,
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                ) as Int
                            }
                            val position = state.secondRow * width + state.secondColumn
                            val target = state.index
                            result[target] = table!![secondPosition]
                            result[target + 1] = table[position]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // On the same row, both columns pass through g_2.b with the width and
                            // are stored back into state, then each output reads table[row * width
                            // + column].
                            if (firstRow == secondRow) {
                                val firstColumn = g_2.b(state.firstColumn, width, 1, width)
                                state.firstColumn = firstColumn
                                val shiftedSecondColumn = g_2.b(secondColumn, width, 1, width)
                                state.secondColumn = shiftedSecondColumn
                                val target = state.index
                                result[target] = table!![firstRow * width + firstColumn]
                                result[target + 1] = table[secondRow * width + shiftedSecondColumn]
                            } else {
                                val position = secondRow * width + state.firstColumn
                                val target = state.index
                                result[target] = table!![firstRow * width + secondColumn]
                                result[target + 1] = table[position]
                            }
                        }
                    }
                    // Moves to the next pair.
                    state.index += 2
                }
            }
            // Applied after substitution to every position, including an unpaired last character
            // and identical pairs.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // The length is 1 - 2 * halfLength, and every caller passes halfLength 0, so one byte is
        // produced: seed + 112, or seed + 111 when extraNameBytes is null. The loop returns before
        // it reads source.
        private fun decodeExtraMethodName(seed: Int, start: Int, halfLength: Int): String {
            val source = extraNameBytes
            var position = 4 - start * 3
            var value = seed + 112
            val length = 1 - halfLength * 2
            val result = ByteArray(length)
            var index = 0
            if (source == null) {
                value += -length
                position++
            }
            while (true) {
                result[index] = value.toByte()
                if (++index == length) {
                    return asciiString(result)
                }
                // For longer names, each byte after the first subtracts source[position], starting
                // at 4 - start * 3, or one past that when source is null.
                value += -source!![position]
                position++
            }
        }
    }
}
