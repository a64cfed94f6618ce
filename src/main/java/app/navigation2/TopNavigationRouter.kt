package app.navigation2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Where a tap on the top navigation bar leads (SwitchLambda case 9): the homepage fragment in the
 * lobby container, a category, or a web page.
 */
interface TopNavigationRouter {
    /** The screen's fragment manager; null before init. */
    val fragmentManager: FragmentManager?

    /** Makes the homepage fragment when none is in the manager under its tag. */
    val homeFragmentFactory: HomeFragmentFactory

    /** The container the lobby fragments go in. */
    val containerId: Int

    /** Opens [category]'s lobby. */
    fun openCategory(category: String)

    /** Opens a web page item's URL. */
    val openWebPage: (String) -> Unit

    fun interface HomeFragmentFactory {
        fun create(): Fragment
    }
}
