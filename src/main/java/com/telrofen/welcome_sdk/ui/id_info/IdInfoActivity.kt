package com.telrofen.welcome_sdk.ui.id_info

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.RadioGroup
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.DateUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityIdInfoBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import formation.views.state.PickerDateSetListener
import java.util.Calendar

/**
 * The ID summary screen: shows the data read from the ID (name, birth date, sex, address, document
 * number, expiry date), lets the user correct it and sends it back (addOcrData).
 * Its listeners are the merged IdInfoClickListener (0 birth date, 1 expiry date, 2 continue),
 * IdInfoDismissListener (date picker closed) and lobby.footer.CheckedChangeListener (sex radio group).
 */
class IdInfoActivity : BaseActivity(), IdInfoContract.View {

    private lateinit var binding: OnboardSdkActivityIdInfoBinding
    private val presenter by lazy { IdInfoPresenter(this, repo) }
    override val module = Modules.ID_OCR
    override val screenName = ScreenName.ID_SUMMARY

    /** The sex picked in the radio group ("M" / "F"), or the one read from the ID. */
    private var sex: String = ""

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityIdInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.dateOfBirth.setOnClickListener(IdInfoClickListener(this, binding, 0))
        binding.expiryDate.setOnClickListener(IdInfoClickListener(this, binding, 1))
        binding.continueButton.setOnClickListener(IdInfoClickListener(this, binding, 2))
        binding.sexRadioGroup.setOnCheckedChangeListener(lobby.footer.CheckedChangeListener(this, 1))
    }

    override fun showError() {
        showNoNetworkMessage()
    }

    /** Opens a date picker on today's date; the picked date goes to [onDate] formatted. */
    private fun pickDate(onDate: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        val callback: (Calendar) -> Unit = {
            onDate(DateUtils.formatGregorian(it[Calendar.YEAR], it[Calendar.MONTH], it[Calendar.DAY_OF_MONTH]))
        }
        val dialog = DatePickerDialog(
            this,
            PickerDateSetListener(1, calendar, callback),
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        dialog.setOnDismissListener(IdInfoDismissListener())
        dialog.show()
    }

    private fun submit(binding: OnboardSdkActivityIdInfoBinding) {
        presenter.addOcrData(
            IdInfoModel(
                binding.fullName.text.toString(),
                binding.dateOfBirth.text.toString(),
                sex,
                binding.address.text.toString(),
                binding.documentNumber.text.toString(),
                binding.expiryDate.text.toString()
            ),
            false
        )
    }

    companion object {
        /** IdInfoClickListener 0: the birth date field opens the picker. */
        @JvmStatic
        fun onFirstActionClick(activity: IdInfoActivity, binding: OnboardSdkActivityIdInfoBinding, view: View) {
            activity.pickDate { binding.dateOfBirth.text = it }
        }

        /** IdInfoClickListener 1: the expiry date field opens the picker. */
        @JvmStatic
        fun onSecondActionClick(activity: IdInfoActivity, binding: OnboardSdkActivityIdInfoBinding, view: View) {
            activity.pickDate { binding.expiryDate.text = it }
        }

        /** IdInfoClickListener 2 (and any other id): continue sends the shown data. */
        @JvmStatic
        fun onThirdActionClick(activity: IdInfoActivity, binding: OnboardSdkActivityIdInfoBinding, view: View) {
            activity.submit(binding)
        }

        /** IdInfoDismissListener: the picker closed (picked or not); nothing is kept. */
        @JvmStatic
        fun onDialogDismiss(dialogInterface: DialogInterface) {
        }

        /** PickerDateSetListener 1: the picked day goes into the calendar, which goes to the callback. */
        @JvmStatic
        fun x(calendar: Calendar, callback: Function1<*, *>, view: DatePicker, year: Int, month: Int, day: Int) {
            calendar[year, month] = day
            @Suppress("UNCHECKED_CAST")
            (callback as Function1<Calendar, *>).invoke(calendar)
        }

        /** CheckedChangeListener (tag other than 0): the sex radio group. */
        @JvmStatic
        fun z(activity: IdInfoActivity, group: RadioGroup?, checkedId: Int) {
            when (checkedId) {
                activity.binding.maleRadio.id -> activity.sex = "M"
                activity.binding.femaleRadio.id -> activity.sex = "F"
            }
        }
    }
}
