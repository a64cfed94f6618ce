package mainscreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.login.LoginInfoUseCase
import app.lobby3.SingleLiveEvent
import app.result.Finished
import app.result.NetworkError
import app.session.SessionUseCase
import balance.GetBalanceUseCase
import com.valtavik.template.alrador.domain.model.AlraDorDomain
import com.valtavik.template.login.data.model.UserData
import com.valtavik.template.login.data.model.UserSessionData
import com.valtavik.template.login.domain.model.SessionDomain
import com.valtavik.template.walletbalance.domain.model.WalletBalanceDomainWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The V3 home screen's session, balance and timer state: the signed-in session kept by the login
 * info use case, its start time and the reality-check reset, the wallet balance, and the session
 * start and duration texts the logout dialog shows. Work runs on IO; results are posted.
 */
class MainViewModel(
    val loginInfoUseCase: LoginInfoUseCase,
    val sessionUseCase: SessionUseCase,
    val getBalanceUseCase: GetBalanceUseCase
) : ViewModel() {

    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** The signed-in session, null while signed out. */
    val session = MutableLiveData<SessionDomain?>()
    /** When the current session started (server time, ms); 0 while none. */
    val sessionStartTime = MutableLiveData<Long>()
    /** True while a reality-check reset is pending for the session. */
    val resetEvent = MutableLiveData<Boolean>()
    val isInForeground = MutableLiveData<Boolean>()
    /** Posted when the session can no longer be refreshed: the screen logs out. */
    val logoutEvent = SingleLiveEvent<Any?>()
    /** Session start time and duration, as the logout dialog shows them. */
    val sessionInfo = MutableLiveData<Pair<String, String>>()
    val signInVisible = MutableLiveData<Boolean>()
    val walletBalance = MutableLiveData<WalletBalanceDomainWrapper?>()
    /** A reality check to show at once (NavigationCallbacks kind 13); nothing in the tree posts one. */
    val alraDorUpdates = MutableLiveData<AlraDorDomain>()
    /** The signed-in session's reality-check results: their settings reschedule the service (kind 14). */
    val alraDorSettings = MutableLiveData<AlraDorDomain>()

    var serverTime: Long? = null
    private var lastRefreshTime = 0L
    /** [sessionStartTime]'s value as last set (posts arrive later). */
    private var startTime = 0L

    /** Called off the main thread with the backend's time; null when the response had no body. */
    fun updateServerTime(time: Long?) {
        if (time == null) return
        serverTime = time
        postSessionInfo()
    }

    fun fetchBalance() {
        scope.launch {
            walletBalance.postValue(
                try {
                    getBalanceUseCase()
                } catch (e: Exception) {
                    null
                }
            )
        }
    }

    /** Loads the stored session into [session] and the timer texts. */
    fun initData() {
        val stored = loginInfoUseCase.getSession()
        session.postValue(stored)
        signInVisible.postValue(stored == null)
        postSessionInfo()
    }

    fun saveUserData(
        userId: String,
        username: String,
        firstName: String?,
        lastName: String?,
        email: String?,
        balance: Double?,
        hasDeposited: Boolean?
    ) {
        val userData = UserData(userId, username, firstName, lastName, email, balance, hasDeposited)
        val current = loginInfoUseCase.getUserSessionData()
        if (current != null) {
            current.userData = userData
        } else {
            loginInfoUseCase.dataSource.session = UserSessionData(userData, null)
        }
    }

    /**
     * The account library's session change, as it sends it: the user's id, the session id, its login
     * token and when it was created. The session is saved with its login token (a refused call trades
     * it); a new one starts the session clock at its creation (else the server time, else now). A null
     * session id drops the stored session and ends the clock.
     */
    fun updateSession(id: String?, sessionId: String?, loginToken: String?, dateCreated: Date?) {
        if (sessionId == null) {
            loginInfoUseCase.saveSession(null)
            startTime = 0L
            sessionStartTime.postValue(0L)
            resetEvent.postValue(false)
            return
        }
        val isNew = loginInfoUseCase.getSession()?.sessionId != sessionId
        loginInfoUseCase.save(SessionDomain(id, sessionId, loginToken, dateCreated))
        if (isNew) {
            startTime = dateCreated?.time ?: serverTime ?: System.currentTimeMillis()
            sessionStartTime.postValue(startTime)
            resetEvent.postValue(dateCreated != null)
        }
    }

    /**
     * Starts the session clock at the server time (else now) when the account signs in; a clock
     * that is already running keeps its start.
     */
    fun startSessionClock() {
        if (startTime != 0L) return
        startTime = serverTime ?: System.currentTimeMillis()
        sessionStartTime.postValue(startTime)
        postSessionInfo()
    }

    /** Stops the session clock: nothing is timed until the next start. */
    fun cancel() {
        startTime = 0L
        sessionStartTime.postValue(0L)
        resetEvent.postValue(false)
    }

    /** Drops the stored session (the page logged out) and stops its clock; safe off the main thread. */
    fun clearSession() {
        loginInfoUseCase.saveSession(null)
        session.postValue(null)
        signInVisible.postValue(true)
        lastRefreshTime = 0L
        cancel()
    }

    /** The player chose to continue after a reality check: the session clock keeps running. */
    fun resumeSession() {
        resetEvent.value = false
        refreshSession()
    }

    fun resetSession() {
        loginInfoUseCase.saveSession(null)
        session.value = null
        startTime = 0L
        sessionStartTime.value = 0L
        resetEvent.value = false
        signInVisible.value = true
        lastRefreshTime = 0L
    }

    /** A user touch refreshes the session, at most every 30 seconds. */
    fun onTouchEvent() {
        val now = System.currentTimeMillis()
        if (now - lastRefreshTime < 30_000L) return
        lastRefreshTime = now
        if (session.value != null) refreshSession()
    }

    /**
     * Exchanges the stored login token for a fresh session and stores it; a refused token (401)
     * posts [logoutEvent].
     */
    fun refreshSession() {
        val loginToken = loginInfoUseCase.getSession()?.loginToken ?: return
        scope.launch {
            when (val result = sessionUseCase.fetchSession(loginToken)) {
                is Finished -> {
                    val fresh = result.value as SessionDomain
                    loginInfoUseCase.save(fresh)
                    session.postValue(fresh)
                }
                is NetworkError -> if (result.code == 401) logoutEvent.postValue(null)
                else -> {}
            }
        }
    }

    private fun postSessionInfo() {
        val start = startTime
        if (start == 0L) return
        val now = serverTime ?: System.currentTimeMillis()
        val minutes = ((now - start).coerceAtLeast(0L)) / 60_000L
        val startText = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(start))
        sessionInfo.postValue(Pair(startText, String.format(Locale.getDefault(), "%d:%02d", minutes / 60, minutes % 60)))
    }

    override fun onCleared() {
        scope.coroutineContext[kotlinx.coroutines.Job]?.cancel()
    }

    /** Builds the view model with its use cases (the screen's injected factory). */
    class Factory(
        val loginInfoUseCase: LoginInfoUseCase,
        val sessionUseCase: SessionUseCase,
        val getBalanceUseCase: GetBalanceUseCase
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            MainViewModel(loginInfoUseCase, sessionUseCase, getBalanceUseCase) as T
    }
}
