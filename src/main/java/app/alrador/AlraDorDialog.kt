/*
 * Shows a dialog fragment with the play time in minutes and the wagered amount. The values come
 * from the constructor or from updateWageredAmount, which also writes them into the youHaveWagered
 * text when the dialog exists. They are saved only across a configuration change and restored when
 * the fragment comes back with zero minutes. The inflated view is handed to a DispatchRunnable on
 * the UI thread.
 */
package app.alrador

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.bridge2.AppListener
import app.session3.DispatchRunnable
import com.mohegan.casino.R

/**
 * Reality check dialog showing the elapsed play time and the wagered amount.
 */
class AlraDorDialog(var minutes: Int=0, var wageredAmount: Double=0.0, val alraDor: FunctionAdapter?=null) : DialogFragment() {

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Restores only when minutes is still at its default of 0, so values passed to the
        // constructor are kept; the dialog is not yet assigned here, so this call only sets the
        // fields.
        if(minutes==0 && savedInstanceState!=null && savedInstanceState.containsKey("reality_check_minutes")) {
            val min = savedInstanceState.getInt("reality_check_minutes")
            val amount = savedInstanceState.getDouble("reality_check_wagered_amount")
            updateWageredAmount(amount, min)
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.reality_check_dialog, container, false)
        try {
            // requireActivity throws when the fragment is detached; that exception is caught and
            // logged below.
            if(!requireActivity().isFinishing
                && !requireActivity().isDestroyed) {
                requireActivity().runOnUiThread(DispatchRunnable(2, this, root))
                }
        } catch (e: Exception) {
            AppListener.logError(e, "Error on displaying AlraDorDialog")
        }
        return root
    }

    // Helps keeping the data when the activity was recreated
    override fun onSaveInstanceState(outState: Bundle) {
        // Saves only during a configuration change, so any other recreation starts with minutes at
        // 0 and nothing to restore.
        if (activity != null && activity?.isChangingConfigurations == true) {
            outState.putInt("reality_check_minutes", minutes)
            outState.putDouble("reality_check_wagered_amount", wageredAmount)
        }
        super.onSaveInstanceState(outState)
    }

    @SuppressLint("SetTextI18n")
    fun updateWageredAmount(wagered: Double, minutes: Int) {
        this.minutes = minutes
        this.wageredAmount = wagered
        // Does nothing if the dialog or the text view is missing; the fields above are still
        // updated.
        dialog?.findViewById<TextView>(R.id.youHaveWagered)?.let {
            it.text = getString(R.string.you_have_wagered, wagered, formatMinutes(minutes))
        }
    }

    companion object{
        /**
         * Splits minutes into hours and remainder: 125 gives "2 hours 5 minutes", 60 gives "1 hour
         * " with a trailing space, and 0 gives an empty string.
         */
        fun formatMinutes(passM: Int): String{
            val hours = passM / 60
            val min = passM % 60
            var txt = ""
            if(hours>0) {
                txt += if(hours == 1) "$hours hour " else "$hours hours "
            }
            if(min>0){
                txt += "$min minutes"
            }
            return txt
        }
    }
}
