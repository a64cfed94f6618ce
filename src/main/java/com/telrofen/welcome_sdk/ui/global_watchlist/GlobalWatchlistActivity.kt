package com.telrofen.welcome_sdk.ui.global_watchlist

import android.os.Bundle
import android.view.View
import com.braze.ui.inappmessage.views.a_2
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityGlobalWatchlistBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * The global watchlist screen: the user enters first name, surname, birth date and country; confirm
 * (the merged click dispatcher a_2 kind 15) submits them through the presenter, which shows the
 * processing and the result.
 */
class GlobalWatchlistActivity : BaseActivity(), GlobalWatchlistContract.View {

    private lateinit var binding: OnboardSdkActivityGlobalWatchlistBinding
    private val presenter by lazy { GlobalWatchlistPresenter(this, repo) }
    override val module = Modules.WATCHLIST
    override val screenName = ScreenName.UNUSED

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityGlobalWatchlistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.dateOfBirth.useAsDatePicker()
        binding.confirmButton.setOnClickListener(a_2(15, this, binding))
    }

    override fun hideForm() {
        binding.formGroup.visibility = View.GONE
    }

    override fun showProcessing() {
        binding.processingGroup.visibility = View.VISIBLE
    }

    override fun hideProcessing() {
        binding.processingGroup.visibility = View.GONE
    }

    override fun showResult(success: Boolean) {
        binding.resultGroup.visibility = View.VISIBLE
        binding.resultImage.isActivated = success
    }

    companion object {
        /** GlobalWatchlistCallable: the form as the model the presenter submits (birth year from yyyy-MM-dd). */
        @JvmStatic
        fun runWatchlistTask(activity: GlobalWatchlistActivity): GlobalWatchlistModel {
            val binding = activity.binding
            return GlobalWatchlistModel(
                binding.firstName.getText(),
                binding.surname.getText(),
                binding.dateOfBirth.getText().take(4).toIntOrNull(),
                binding.countrySelector.getSpinnerSelectedItem()
            )
        }

        /** The confirm click (a_2 kind 15): submits the form. */
        @JvmStatic
        fun v(activity: GlobalWatchlistActivity, binding: OnboardSdkActivityGlobalWatchlistBinding, view: View) {
            activity.presenter.submitWatchlist(runWatchlistTask(activity))
        }
    }
}
