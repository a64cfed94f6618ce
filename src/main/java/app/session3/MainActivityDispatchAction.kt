/*
 * Zero-argument action for the main activity whose result depends on the index. Index 0 returns
 * isUserLoggedIn(), index 1 opens the responsible play page and returns Unit, and any other index
 * returns the MainViewModel built by the lobbyPresenter factory.
 */
package app.session3

import androidx.lifecycle.ViewModelProvider
import com.valtavik.template.presentation.MainActivityV33
import com.cylanix.android.awwebview.types.AWPage
import mainscreen.MainViewModel

class MainActivityDispatchAction(
    private val activity: MainActivityV33, private val index: Int
) : () -> Any {

    /**
     * The result is typed Any, so each caller must cast it to what its index produces.
     */
    override fun invoke(): Any {

        return when (index) {

            0 -> activity.isUserLoggedIn()

            1 -> {
                activity.openPage(
                    activity,
                    AWPage.ResponsiblePlay,
                    activity
                )
                Unit
            }

            else -> ViewModelProvider(activity, activity.lobbyPresenter).get(MainViewModel::class.java)
        }
    }
}
