package widgets

import android.view.View
import com.cylanix.android.awwebview.types.AWPage
import com.valtavik.template.presentation.common.WelcomeScreenViewWV

/** The welcome panel's buttons: code 0 asks for the login page, code 1 for the join page. */
class WelcomeClickListener(private val view: WelcomeScreenViewWV, private val code: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        view.state.value = if (code == 0) AWPage.Login else AWPage.Join
    }
}
