package app.session3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.animation.ClickAction
import app.coroutine.AlraDorUseCase
import app.result.NetworkError
import com.valtavik.template.login.domain.model.SessionDomain
import debug.logging.CoroutineScopes
import dispatch.DispatcherProvider
import d00.ViewFinder
import app.coroutines.CoroutineLauncher
import app.login.LoginInfoUseCase
import com.valtavik.template.alrador.data.model.AlraDorResponse
import com.valtavik.template.alrador.domain.model.AlraDorDomain
import app.session.SessionUseCase

/**
 * ViewModel holding the login use cases, a coroutine scope for login token refreshes
 * and the results of the two reality checks.
 */
class LoginViewModel(
    val getLoginInfoUseCase: LoginInfoUseCase,
    val alraDorUseCase: AlraDorUseCase,
    val sessionUseCase: SessionUseCase,
    val saveLoginInfoUseCase: LoginInfoUseCase
) : ViewModel() {

    /**
     * The dispatcher combined with ViewFinder.get(). refreshSession launches its token refresh in
     * this scope.
     */
    val scope = DispatcherProvider.dispatcher
        .plus(ViewFinder.get())
        .let { CoroutineScopes.create(it) }

    /** Result of the reality check run by [SessionAlraDorCollector]. */
    val sessionResult by lazy { MutableLiveData<AlraDorDomain?>() }

    /** Result of the reality check run by [SecondAlraDorCollector]. */
    val secondSessionResult by lazy { MutableLiveData<AlraDorDomain?>() }

    companion object {
        // Refreshes the login token when the request failed with 401 and the error header starts with "FDToken ".
        suspend fun refreshSession(vm: LoginViewModel, e: NetworkError, onSuccess: (AlraDorResponse) -> Unit) {
            // Any error other than a 401 whose header starts with "FDToken " returns here without
            // starting a refresh, so onSuccess is never reached.
            if (e.code != 401) return
            val header = e.error?.authenticateHeader ?: return
            if (!header.startsWith("FDToken ")) return
            // A missing session or token returns here without a refresh.
            val oldToken = (vm.getLoginInfoUseCase.invoke() as SessionDomain?)?.loginToken?.toString() ?: return
            CoroutineLauncher.launch(vm.scope, block = RefreshLoginTokenBlock(vm, oldToken, ClickAction(onSuccess, 12)))
        }
    }
}
