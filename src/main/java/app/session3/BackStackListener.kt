/*
 * Keeps the screen's navigation state in step with the fragment back stack, run each time that
 * stack changes. With kind 0 the activity must be MainActivityV33. It finds the first visible
 * fragment, reports that fragment's tag to the lobby view model's trackScreen, and then marks the
 * matching entry in the category list adapter. Any other kind hands the activity to BaseActivity.s
 * instead.
 */
package app.session3

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.lobby.LobbyFragment
import app.navigation2.NavigationAdapter
import com.valtavik.template.presentation.MainActivityV33
import com.example.lobbyview.navigation.domain.model.TypeDomain
import com.telrofen.welcome_sdk.ui.BaseActivity
import lobby.footer.CategoryFragment

/**
 * The kind chosen here fixes the cast in onBackStackChanged. Kind 0 needs a MainActivityV33 and
 * every other kind needs a BaseActivity, or a ClassCastException is thrown.
 */
class BackStackListener(
    val activity: AppCompatActivity,
    val kind: Int
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        when (kind) {
            0 -> {
                val mainActivity = activity as MainActivityV33
                val i = MainActivityV33.DEFAULT_VALUE
                val list = mainActivity.supportFragmentManager.fragments
                val iterator = list.iterator()
                var candidate: Any? = null
                // Find the first visible fragment
                do {
                    // An empty fragment list, or one where no fragment is visible, ends the loop
                    // with candidate set to null, so both tracking and selection are skipped.
                    val hasNext = iterator.hasNext()
                    if (!hasNext) {
                        candidate = null
                        break
                    }
                    candidate = iterator.next()
                } while (!(candidate as Fragment).isVisible)
                val fragment = candidate as Fragment?
                if (fragment != null) {
                    val tag = fragment.tag
                    // Untagged fragments are not tracked, but they still reach the adapter step
                    // below.
                    if (tag != null) {
                        mainActivity.getLobbyViewModel().trackScreen(tag)
                    }
                }
                val binding = mainActivity.binding
                val adapter = binding.categoryList.adapter
                // Until the category list has its adapter, no item is selected.
                if (adapter != null) {
                    val navigationAdapter = adapter as NavigationAdapter
                    // The lobby fragment selects the "homepage" page with an empty category.
                    // Fragments of any other type leave the selection as it is.
                    if (fragment is LobbyFragment) {
                        navigationAdapter.selectItem(TypeDomain.InAppPageDomain("homepage", ""))
                    } else if (fragment is CategoryFragment) {
                        val arguments = fragment.arguments
                        val category = arguments?.getString("category_bundle_key")
                        // If the category argument is missing, an empty category is selected
                        // rather than the selection being skipped.
                        navigationAdapter.selectItem(TypeDomain.InAppPageDomain("", category ?: ""))
                    }
                }
            }
            else -> BaseActivity.s(activity as BaseActivity)
        }
    }
}
