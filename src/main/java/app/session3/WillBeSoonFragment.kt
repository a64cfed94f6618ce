/*
 * Shows the fragment_will_be_soon layout through data binding; FragmentVisibilityCallbacks gives
 * this fragment the lobby's bar flags.
 */
package app.session3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.navigation.BaseNavigationFragment
import app.ui.binding.FragmentWillBeSoonBinding
import com.mohegan.casino.R

class WillBeSoonFragment : BaseNavigationFragment() {

    override fun onRefreshRequested() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to container.
        val binding = DataBindingUtil.inflate<FragmentWillBeSoonBinding>(
            inflater,
            R.layout.fragment_will_be_soon,
            container,
            false
        )
        // Without a lifecycle owner, LiveData bound in the layout would not update.
        binding.lifecycleOwner = this
        return binding.root
    }
}
