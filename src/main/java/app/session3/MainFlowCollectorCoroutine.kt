/*
 * Collects the user status flow into a MainUserDataCollector; if the flow is null, it returns at
 * once.
 */
package app.session3

import com.valtavik.template.presentation.MainActivity
import ioc.IocProvider

internal suspend fun MainFlowCollectorCoroutine(activity: MainActivity) {
    IocProvider.getInstance().userStatusFlow()?.collect(MainUserDataCollector(activity))
}
