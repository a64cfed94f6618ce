/*
 * Builds a debug settings screen whose controls start from values held in CasinoSettingsStore and
 * pass user edits to separate listener objects. The store is resolved once from the app injector
 * when the activity is constructed. onCreate then reads stored preferences to set up the endpoint
 * spinner, eight switches and two URL autocomplete fields. Each switch, field and the apply button
 * gets its own listener, built from this activity and a distinct integer, so changes are handled
 * outside this class. Back presses are ignored.
 */
package com.valtavik.template.presentation

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat

import app.casino.settings.CasinoSettingsStore
import handlers.DebugFocusListener
import app.session3.DebugSwitchListener
import com.valtavik.template.CasinoApp
import com.valtavik.template.presentation.common.view.ClearableAutoCompleteTextView
import com.mohegan.casino.R
import app.di.AppInjector as AppContainer
import listeners.ClickDispatcher
import selection.SpinnerSelectionListener

class DebugConfigActivity : AppCompatActivity() {
    /**
     * Set in init, so it is already assigned before onCreate runs and before any listener built
     * with this activity can fire.
     */
    lateinit var casinoConfig: CasinoSettingsStore

    /**
     * Runs at construction, before onCreate. CasinoApp.instance is read first, then the provider's
     * value is cast to CasinoSettingsStore. The cast throws ClassCastException if the provider
     * yields another type.
     */
    init {
        CasinoApp.instance
        casinoConfig = AppContainer.getComponent().casinoConfigProvider.get() as CasinoSettingsStore
    }

    companion object {
        /**
         * Fallback row of the endpoint spinner.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Empty override that never calls super, so the Back key does not close this screen.
     */
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_config)

        // These arrays only fill the dropdown suggestions; each field's starting text comes from
        // the store further down.
        val webAppUrls: Array<String> = resources.getStringArray(R.array.debug_web_app_urls)
        val fdBaseUrls: Array<String> = resources.getStringArray(R.array.debug_fd_base_urls)

        val prisatiaEndpointSpinner = findViewById<Spinner>(R.id.select_prisatia_endpoint)
        // Inside apply, this is the adapter, so the spinner has its rows before a selection is set
        // on it.
        ArrayAdapter.createFromResource(this, R.array.igt_prisatia_endpoint, android.R.layout.simple_spinner_item).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            prisatiaEndpointSpinner.adapter = this
        }
        // Maps the stored endpoint template to a spinner row. Rows 1–3 are expected to line up
        // with the order of R.array.igt_prisatia_endpoint, and any other value selects
        // DEFAULT_INDEX.
        val selectedPos = when (this.casinoConfig.prefs.sharedPreferences.getString("igt_prisatia_endpoint", "")) {
            "https://api.%s.crt.casino.example" -> 1
            "https://api.%s.stg.casino.example" -> 2
            "https://api.%s.int.casino.example" -> 3
            else -> DEFAULT_INDEX
        }
        // Worked example: a stored stg template gives row 2. An unset key returns the empty
        // default and gives row 0.
        prisatiaEndpointSpinner.setSelection(selectedPos)
        // The selection listener is attached only after the stored row has been applied.
        prisatiaEndpointSpinner.onItemSelectedListener = SpinnerSelectionListener(this)

        // EditText- DEBUG APP Url.
        val edtDebugAppUrl = findViewById<ClearableAutoCompleteTextView>(R.id.edt_debug_app_base_url)
        // Focus listeners receive the field and an index (0 here, 1 for the FD field). The fields'
        // text is filled in later in this method, after these listeners are attached.
        edtDebugAppUrl.onFocusChangeListener = DebugFocusListener(edtDebugAppUrl, 0)

        // EditText- DEBUG FD BASE Url.
        val edtDebugFDBaseUrl = findViewById<ClearableAutoCompleteTextView>(R.id.edt_debug_fd_base_url)
        edtDebugFDBaseUrl.onFocusChangeListener = DebugFocusListener(edtDebugFDBaseUrl, 1)

        // Switch- Enabled Debug Native AW SDK.
        val switchDebugNativeAWSDK = findViewById<SwitchCompat>(R.id.switch_debug_aw_sdk)
        // Unlike the other switches, this one takes its starting state from the store's
        // isAwSdkEnabled() rather than from a raw preference key.
        switchDebugNativeAWSDK.isChecked = this.casinoConfig.isAwSdkEnabled()
        switchDebugNativeAWSDK.setOnCheckedChangeListener(DebugSwitchListener(this, 0))

        //Switch - Enable/Disable Force to V3
        val useForceV3Switch = findViewById<SwitchCompat>(R.id.switch_debug_force_v3)
        useForceV3Switch.apply {
            // Defaults for unset keys differ per switch. forceV3, gcMessage and igt_prisatia start
            // off, while animatedTrailer, wonka, isQubitEnabled and isAmplitudeProdEnv start on.
            isChecked = casinoConfig.prefs.sharedPreferences.getBoolean("forceV3", false)
            // Inside apply, this is the switch, so this@DebugConfigActivity is needed to give the
            // listener the activity. The indices 0–7 run through the switches in the order they
            // are set up here.
            setOnCheckedChangeListener(DebugSwitchListener(this@DebugConfigActivity, 1))
        }

        //Switch - Enable/Disable Animated Trailer
        val animatedTrailerSwitch = findViewById<SwitchCompat>(R.id.switch_animated_trailer)
        animatedTrailerSwitch.apply {
            isChecked = casinoConfig.prefs.sharedPreferences.getBoolean("animatedTrailer", true)
            setOnCheckedChangeListener(DebugSwitchListener(this@DebugConfigActivity, 2))
        }

        //Switch - Enable/Disable Wonka
        val wonkaSwitch = findViewById<SwitchCompat>(R.id.switch_wonka)
        wonkaSwitch.apply {
            isChecked = casinoConfig.prefs.sharedPreferences.getBoolean("wonka", true)
            setOnCheckedChangeListener(DebugSwitchListener(this@DebugConfigActivity, 3))
        }
        //Switch - Enable/Disable Gc Messages
        val gcMessagesSwitch = findViewById<SwitchCompat>(R.id.switch_debug_gc_message)
        gcMessagesSwitch.apply {
            isChecked = casinoConfig.prefs.sharedPreferences.getBoolean("gcMessage", false)
            setOnCheckedChangeListener(DebugSwitchListener(this@DebugConfigActivity, 4))
        }
        //Switch - Enable/Disable Qubit Experience
        val qubitSwitchEnableExperience = findViewById<SwitchCompat>(R.id.switch_debug_qubit_experience)
        qubitSwitchEnableExperience.apply {
            isChecked = casinoConfig.prefs.sharedPreferences.getBoolean("isQubitEnabled", true)
            setOnCheckedChangeListener(DebugSwitchListener(this@DebugConfigActivity, 5))
        }
        // Switch- Enabled AMPLITUDE PROD Environment.
        val switchDebugAmplitudeEnvironment = findViewById<SwitchCompat>(R.id.switch_debug_amplitude_environment)
        switchDebugAmplitudeEnvironment.apply {
            isChecked = casinoConfig.prefs.sharedPreferences.getBoolean("isAmplitudeProdEnv", true)
            setOnCheckedChangeListener(DebugSwitchListener(this@DebugConfigActivity, 6))
        }
        //Switch - Enable/Disable Igt Prisatia
        val igtPrisatiaSwitch = findViewById<SwitchCompat>(R.id.switch_debug_igt_prisatia)
        igtPrisatiaSwitch.apply {
            // This boolean key is separate from the spinner's igt_prisatia_endpoint string key.
            isChecked = casinoConfig.prefs.sharedPreferences.getBoolean("igt_prisatia", false)
            setOnCheckedChangeListener(DebugSwitchListener(this@DebugConfigActivity, 7))
        }

        // Set the adapter to the {AutoCompleteTextView} and Set Default Text of the {AutoCompleteTextView}.
        edtDebugAppUrl.setAdapter(ArrayAdapter(this, R.layout.debug_dropdown_list_item, R.id.debug_txt_list_item, webAppUrls))
        // The text comes from the store's webAppUrl, so a value that is not in webAppUrls still
        // shows.
        edtDebugAppUrl.setText(this.casinoConfig.webAppUrl)

        // Set the adapter to the {AutoCompleteTextView} and Set Default Text of the {AutoCompleteTextView}.
        edtDebugFDBaseUrl.setAdapter(ArrayAdapter(this, R.layout.debug_dropdown_list_item, R.id.debug_txt_list_item, fdBaseUrls))
        edtDebugFDBaseUrl.setText(this.casinoConfig.fdBaseUrl)

        // Button- Apply Debug Changes.
        val btnApply: TextView = findViewById(R.id.btn_apply_debug_changes)
        // The apply button is a TextView whose click goes to a dispatcher built from this activity
        // and the value 9.
        btnApply.setOnClickListener(ClickDispatcher(this, 9))
    }
}
