/*
 * Holds session-wide state and starts the work that fills it. Its states are lazies built from
 * StateFactoryAction initializers. Loading the landing user session starts at construction on the
 * main thread. Wallet balance loads on an IO scope. Both scopes share one SupervisorJob, which
 * onCleared cancels. The companion's refreshSession reacts to token-expiry responses by launching
 * a session refresh with the stored login token.
 */
package app.session3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.animation.ClickAction
import app.coroutine.AlraDorUseCase
import app.lobby3.SingleLiveEvent
import app.login.LoginInfoUseCase
import app.login.SaveUserDataUseCase
import app.resume.shared.WalletBalanceLoader
import app.result.NetworkError
import app.session.SessionUseCase
import app.support.AppHelper
import com.valtavik.template.login.domain.model.SessionDomain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.Calendar

class SessionViewModel(
    val getLoginInfoUseCase: LoginInfoUseCase,
    val getUserInfoUseCase: AppHelper,
    val saveLoginInfoUseCase: LoginInfoUseCase,
    val saveUserDataUseCase: SaveUserDataUseCase,
    val alraDorUseCase: AlraDorUseCase,
    val walletBalanceUseCase: WalletBalanceLoader,
    val sessionUseCase: SessionUseCase,
    val timersUseCase: AppHelper
) : ViewModel() {

    /**
     * As a SupervisorJob, one failing child does not cancel its siblings or the scope.
     */
    private val job = SupervisorJob()
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + job)

    /**
     * This holds epoch milliseconds of the last refreshTimestamp call, and stays 0 until the first
     * call.
     */
    var lastUpdateTime: Long = 0L

    /**
     * Each state object is created on first access and then reused.
     */
    val loginState = lazy(StateFactoryAction.LOGIN_STATE)
    val userState = lazy(StateFactoryAction.USER_STATE)
    val balanceState = lazy(StateFactoryAction.BALANCE_STATE)
    val timersState = lazy(StateFactoryAction.TIMERS_STATE)
    val sessionStateLazy = lazy(StateFactoryAction.SESSION_STATE)
    val realityState = lazy(StateFactoryAction.REALITY_STATE)
    val dialogLiveDataLazy = lazy(StateFactoryAction.DIALOG_LIVE_DATA)
    val errorState = lazy(StateFactoryAction.ERROR_STATE)
    val walletState = lazy(StateFactoryAction.WALLET_STATE)
    val sessionData = lazy(StateFactoryAction.SESSION_DATA)
    val loginData = lazy(StateFactoryAction.LOGIN_DATA)

    init {
        // Starts the first coroutine as soon as the view model is constructed, before any observer
        // attaches; on the main thread, where its live data are set.
        CoroutineScope(Dispatchers.Main.immediate + job).launch { loadLandingUserSession() }
    }

    fun refreshTimestamp() {
        lastUpdateTime = Calendar.getInstance().timeInMillis
        // Each call starts a new balance load, so repeated calls can overlap.
        scope.launch { loadWalletBalance(this@SessionViewModel) }
    }

    fun getDialogLiveData(): MutableLiveData<Any?> = dialogLiveDataLazy.value as MutableLiveData<Any?>
    fun getSessionState(): SingleLiveEvent<Any?> = sessionStateLazy.value as SingleLiveEvent<Any?>

    override fun onCleared() {
        super.onCleared()
        // This cancels coroutines in both the IO scope and the init scope, because they share this
        // job.
        job.cancel()
    }

    companion object {

        @JvmStatic
        suspend fun refreshSession(
            session: SessionViewModel,
            error: NetworkError,
            onResult: (Any?) -> Unit
        ) {
            val code = error.code
            // Only a 401 continues; for example, a 403 or a missing code returns at once.
            if (code == null || code != 401) return
            val errorBody = error.error ?: return
            val authHeader = errorBody.authenticateHeader
            // The header must start with "FDToken " including the space, so "FDToken abc" passes
            // and "Bearer abc" returns.
            if (authHeader == null || !authHeader.startsWith("FDToken ")) return
            val sessionData = session.getLoginInfoUseCase.getSession() as SessionDomain?
            // A missing session returns here without a refresh
            val loginToken = sessionData?.loginToken?.toString() ?: return
            val clickAction = ClickAction(onResult, 13)
            // The launch does not wait, so refreshSession returns before handleSessionResult runs
            // and onResult is called.
            session.scope.launch { session.handleSessionResult(session, loginToken, clickAction) }
        }
    }
}
