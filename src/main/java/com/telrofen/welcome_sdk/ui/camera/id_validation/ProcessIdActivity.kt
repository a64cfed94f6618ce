package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.os.Bundle
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * The ID processing step: once the ID's sides are captured, its presenter (set by
 * ProcessIdActivity_MembersInjector; without an injecting component the screen makes its own) processes
 * the ID and publishes the result or moves on.
 */
class ProcessIdActivity : BaseActivity(), ProcessIdContract.View {
    override val screenName: ScreenName = ScreenName.UNUSED
    override val module: Modules = Modules.ID

    @JvmField
    var presenter: ProcessIdPresenter? = null

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        val processIdPresenter = presenter ?: ProcessIdPresenter(repo, this).also { presenter = it }
        processIdPresenter.processId(intent.getBooleanExtra(EXTRA_IS_SECOND_ID, false))
    }

    override fun safeOnDestroy() {
        presenter?.onDestroy()
        super.safeOnDestroy()
    }

    companion object {
        /** Whether the ID being processed is the flow's second ID. */
        const val EXTRA_IS_SECOND_ID = "isSecondId"
    }
}
