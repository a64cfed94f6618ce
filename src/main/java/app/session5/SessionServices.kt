package app.session5

import kk.RetrofitFactory
import kotlinx.coroutines.CoroutineScope
import app.links.DateFormatter

/**
 * Carries the same four values as SessionLoginProvider's constructor.
 */
class SessionServices(
    val retrofitFactory: RetrofitFactory,
    val coroutineScope: CoroutineScope,
    val dateFormatter: DateFormatter,
    val logEventUseCase: SessionLogger2,
)
