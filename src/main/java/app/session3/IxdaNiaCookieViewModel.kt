package app.session3

import androidx.lifecycle.ViewModel
import app.ixdania.IxdaNiaRecorder

/**
 * Holds only the recorder; the coroutine classes reach it through ixdaNiaCookieUseCase.
 */
class IxdaNiaCookieViewModel(val ixdaNiaCookieUseCase: IxdaNiaRecorder) : ViewModel()
