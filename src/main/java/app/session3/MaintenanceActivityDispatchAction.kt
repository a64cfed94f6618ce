package app.session3

import androidx.lifecycle.ViewModelProvider
import app.bridge3.SwitchLambda
import app.dialog.SetCookieDialog
import com.valtavik.template.presentation.MaintenanceActivity

class MaintenanceActivityDispatchAction(
    private val activity: MaintenanceActivity, private val index: Int
) : () -> Any {

    override fun invoke(): Any {

        // Index 0 shows the cookie dialog; any other index returns the RegionViewModel built
        // by the activity's factory.
        return when (index) {

            0 -> {

                val dialog = SetCookieDialog(
                    activity,
                    SwitchLambda(activity, 10)
                )

                dialog.show()
            }

            else -> ViewModelProvider(activity, activity.factory).get(RegionViewModel::class.java)
        }
    }
}
