/*
 * Shows one modal screen inside the modal activity. onCreate passes the uuid from the fragment
 * arguments to ActionsViewModel.setUuid, which reads the config and content that
 * ModalLoader.present stored under that uuid, and then applies a theme chosen from the app domain.
 * onCreateView builds the binding by hand, adds the content view and collects the view model's
 * title, action, close and back flows in the view's lifecycle scope. Closing and dismissing go
 * through the activity-scoped ModalViewModel. The binding exists only between onCreateView and
 * onDestroyView.
 */
package app.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.cylanix.formation.views.components.FDIcon
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.mohegan.casino.R
import databinding.ActionsBinding
import domain.Casino
import domain.Brand as CasinoBrand
import domain.CoreConfig
import domain.DFS
import domain.Racing
import domain.SkilledGames
import domain.Sportsbook
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ActionsFragment : Fragment() {
    /**
     * Scoped to this fragment, so each modal screen has its own state, and that state survives a
     * configuration change.
     */
    private val viewModel: ActionsViewModel by viewModels()
    /**
     * Shared with the host activity; dismissModal on it closes the whole modal, not just this
     * screen.
     */
    private val contentViewModel: ModalViewModel by activityViewModels()

    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private var binding: ActionsBinding? = null

    internal fun viewModel(): ActionsViewModel = viewModel
    val actionsBinding: ActionsBinding? get() = binding
    /**
     * The activity-scoped model is resolved on the first read of value, not when the fragment is
     * built.
     */
    val modalViewModel: Lazy<ModalViewModel> = lazy { contentViewModel }

    companion object {
        const val STATE_NONE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no uuid argument the empty string finds nothing, so config and content stay null;
        // the theme then comes from the core config, and onCreateView dismisses the modal.
        viewModel.setUuid(requireArguments().getString("UUID_KEY") ?: "")
        context?.theme?.let {
            // Falls back to the app domain of the core config when the modal config has none
            val appDomain = viewModel.appDomain ?: run {
                // Throws IllegalArgumentException with this message when no CoreConfig is
                // registered, or when it has no appDomain.
                val coreConfig = requireNotNull(viewModel.coreIoC.resolve(CoreConfig::class.java)) {
                    "Please ensure that ICoreConfig is registered on CoreIoC"
                }
                requireNotNull(coreConfig.appConfig?.appDomain) {
                    "Please set the appDomain on the config"
                }
            }
            // The when is used as an expression, so its branches must cover every domain. For
            // example, a Casino domain with the MoheganSun brand gets Theme_Casino_Mohegunsun.
            val theme = when (appDomain) {
                is Casino -> when (appDomain.brand) {
                    CasinoBrand.CylaNix, CasinoBrand.Stardust -> R.style.Theme_Casino
                    CasinoBrand.MoheganSun -> R.style.Theme_Casino_Mohegunsun
                }

                is SkilledGames -> R.style.Theme_Faceoff
                is DFS, is Sportsbook, is Racing -> R.style.Theme_Sports
            }
            // Runs in onCreate, before onCreateView inflates the layout, so the views are built
            // with this style; force=true overrides attributes already set on the theme.
            it.applyStyle(theme, true)
        }
        // The callback is tied to this fragment's lifecycle. A back press calls close(), which
        // reaches dismissModal through closeRequests.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.close()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent and not attached; the fragment manager attaches the returned
        // root.
        val view = layoutInflater.inflate(R.layout.fragment_modal_content, null, false)

        // Looks up a direct child of the inflated layout, failing with the missing view's resource name
        fun <T : View> View.findRequiredViewById(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val binding = view.let {
            val content = it.findRequiredViewById<FrameLayout>(R.id.content)
            val leadingActionButton = it.findRequiredViewById<MaterialButton>(R.id.leadingActionButton)
            val leadingActionButtonContainer =
                it.findRequiredViewById<FrameLayout>(R.id.leadingActionButtonContainer)
            val leadingActionIcon = it.findRequiredViewById<FDIcon>(R.id.leadingActionIcon)
            val leadingCustomActionItemContainer =
                it.findRequiredViewById<FrameLayout>(R.id.leadingCustomActionItemContainer)
            val title = it.findRequiredViewById<TextView>(R.id.title)
            val toolbar = it.findRequiredViewById<MaterialToolbar>(R.id.toolbar)
            val trailingActionButton =
                it.findRequiredViewById<MaterialButton>(R.id.trailingActionButton)
            val trailingActionButtonContainer =
                it.findRequiredViewById<FrameLayout>(R.id.trailingActionButtonContainer)
            val trailingActionIcon = it.findRequiredViewById<FDIcon>(R.id.trailingActionIcon)
            val trailingCustomActionItemContainer =
                it.findRequiredViewById<FrameLayout>(R.id.trailingCustomActionItemContainer)
            // The layout's root must be a LinearLayout, otherwise this cast throws
            // ClassCastException.
            ActionsBinding(
                it as LinearLayout,
                content,
                leadingActionButton,
                leadingActionButtonContainer,
                leadingActionIcon,
                leadingCustomActionItemContainer,
                title,
                toolbar,
                trailingActionButton,
                trailingActionButtonContainer,
                trailingActionIcon,
                trailingCustomActionItemContainer
            )
        }
        // Stored before the collectors start, so their first emissions can already reach the
        // views.
        this.binding = binding
        val content = viewModel.content
        // Content is null when the uuid is unknown or when its soft reference was cleared; the
        // modal is then dismissed instead of showing an empty screen.
        if (content == null) {
            contentViewModel.dismissModal()
        } else {
            // The content factory returns Any, and the cast throws if it does not produce a View.
            binding.content.addView(content.invoke(requireContext()) as View)
        }
        binding.toolbar?.let { toolbar ->
            ViewCompat.setOnApplyWindowInsetsListener(toolbar) { _, insets -> insets }
            viewModel.config?.let {
                // The back arrow appears only for nested configs when the parent manager holds
                // more than one fragment, for example a second screen pushed over the first.
                if (it.nested && parentFragmentManager.fragments.size > 1) {
                    toolbar.navigationIcon =
                        AppCompatResources.getDrawable(requireContext(), R.drawable.abc_ic_ab_back_material)
                    toolbar.setNavigationIconTint(
                        ContextCompat.getColorStateList(requireContext(), R.color.core_white)!!.defaultColor
                    )
                    // Listener kind 8 is set on the navigation icon; kinds 0 to 7 go to the action
                    // views below.
                    toolbar.setNavigationOnClickListener(ActionClickListener(this, 8))
                }
            }
        }
        // Flows are collected in the view's lifecycleScope, so they end with the view; each
        // collector still reaches the binding through a null-safe path.
        viewModel.title.onEach {
            this.binding?.title?.text = it
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // closeTrigger is a state flow, so only the first close() after null emits; later calls
        // set the same Unit and are not emitted again.
        viewModel.closeRequests.onEach {
            contentViewModel.dismissModal()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Set through _refreshSignal; pops this screen off the parent fragment manager's back
        // stack.
        viewModel.backRequests.onEach {
            parentFragmentManager.popBackStack()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // A null action hides the leading container; each emission creates a new binder to bind
        // it.
        viewModel.leadingAction.onEach { action ->
            this.binding?.leadingActionButtonContainer?.isVisible = action != null
            LeadingActionBinder(this).bind(action)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.trailingAction.onEach { action ->
            this.binding?.trailingActionButtonContainer?.isVisible = action != null
            TrailingActionBinder(this).bind(action)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Each view gets its own listener index: 0 to 3 for the leading views and 4 to 7 for the
        // trailing ones.
        binding.leadingActionButton.setOnClickListener(ActionClickListener(this, 0))
        binding.leadingActionButtonContainer.setOnClickListener(ActionClickListener(this, 1))
        binding.leadingActionIcon.setOnClickListener(ActionClickListener(this, 2))
        binding.leadingCustomActionItemContainer.setOnClickListener(ActionClickListener(this, 3))
        binding.trailingActionButton.setOnClickListener(ActionClickListener(this, 4))
        binding.trailingActionButtonContainer.setOnClickListener(ActionClickListener(this, 5))
        binding.trailingActionIcon.setOnClickListener(ActionClickListener(this, 6))
        binding.trailingCustomActionItemContainer.setOnClickListener(ActionClickListener(this, 7))
        // Returns the root held by the binding, the LinearLayout inflated above.
        return this.binding?.rootView
    }

    override fun onDestroy() {
        // Runs the close callback only when the screen really goes away. On a configuration change
        // neither condition holds, so the callback does not run.
        if (isRemoving || activity?.isFinishing == true) {
            viewModel.onClose()
        }
        super.onDestroy()
    }

    /**
     * Cleared so the destroyed view hierarchy is not kept; the collectors above have already
     * ended with the view.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
