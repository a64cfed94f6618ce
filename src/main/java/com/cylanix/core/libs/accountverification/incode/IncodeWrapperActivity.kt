package com.cylanix.core.libs.accountverification.incode

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.incode.flow.OnboardingResult
import app.incode.flow.OnboardingResultDispatcher
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.SessionConfig
import disposables.RemoveObserverLambda
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * Hosts the identity SDK's onboarding for the `incode-idscan` plugin: takes the extras that
 * LaunchIncodeFlow put in (Token, ApiUrl), hands them to IncodeWelcome with
 * OnboardingResultDispatcher as the listener, and closes once the dispatcher has a result (the
 * plugin's own observer turns that result into JSON). Leaving it before a result (back) ends the
 * onboarding as cancelled.
 */
class IncodeWrapperActivity : AppCompatActivity() {

    private var awaitingResult = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val token = intent.getStringExtra("Token")
        val apiUrl = intent.getStringExtra("ApiUrl")
        if (token == null || apiUrl == null) {
            finish()
            return
        }
        // The observer closes this screen and then unregisters itself (DispatchLambda kind 17).
        val removeObserver = Ref.ObjectRef<(() -> Unit)?>()
        val observerId = UUID.randomUUID().toString()
        OnboardingResultDispatcher.observers[observerId] = { _: OnboardingResult ->
            awaitingResult = false
            finish()
            removeObserver.element?.invoke()
        }
        removeObserver.element = RemoveObserverLambda(observerId, 4)
        val sessionConfig = SessionConfig.Builder().setExternalToken(token).build()
        awaitingResult = true
        IncodeWelcome.getInstance().startOnboarding(this, apiUrl, sessionConfig, OnboardingResultDispatcher)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (awaitingResult && isFinishing) {
            OnboardingResultDispatcher.onUserCancelled()
        }
    }
}
