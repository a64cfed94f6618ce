/*
 * Hosts modal ActionsFragment screens, one for each key passed in the "UUID_KEY" extra, drawn edge
 * to edge inside a single FragmentContainerView. The first intent adds the first fragment and
 * records its key in ModalViewModel. Each later intent that arrives through onNewIntent adds
 * another fragment on top, with a slide-in from the right. The activity finishes whenever the view
 * model's closeFlow emits.
 */
package com.cylanix.core.libs.modalpresenter

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.add
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import bindings.UriSource
import com.mohegan.casino.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.modal.ActionsFragment
import app.modal.ModalViewModel

class ModalActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    private lateinit var viewModel: ModalViewModel

    private lateinit var binding: UriSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model outlives configuration changes, so modalKey and closeFlow persist when
        // the activity is recreated.
        viewModel = ViewModelProvider(this)[ModalViewModel::class.java]

        // After recreation the fragment manager restores its own fragments, so adding another one
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            // commit is asynchronous, so the fragment attaches only after setContentView below has
            // put the container in place.
            showModalFragment(intent.getStringExtra("UUID_KEY") ?: "", false)
            viewModel.modalKey = intent.getStringExtra("UUID_KEY") ?: ""
        }

        val rootView = layoutInflater.inflate(R.layout.activity_modal, null, false)
            ?: throw NullPointerException("rootView")
        val fragmentContainerView = rootView as FragmentContainerView
        binding = UriSource(12, fragmentContainerView, fragmentContainerView)
        setContentView(binding.root as FragmentContainerView)
        // draw behind the system bars with a transparent status bar
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        // Applies the system bar insets as margins on the container and consumes them. The
        // fragment content then stays clear of the status and navigation bars without handling
        // insets itself.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root as FragmentContainerView) { v, windowInsets ->
            val systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = systemBarInsets.left
                bottomMargin = systemBarInsets.bottom
                rightMargin = systemBarInsets.right
                topMargin = systemBarInsets.top
            }

            WindowInsetsCompat.CONSUMED
        }

        overridePendingTransition(R.anim.slide_in_bottom, R.anim.none)
        // Each emission finishes the activity, and the collection stops when lifecycleScope is
        // cancelled at destroy.
        viewModel.closeFlow
            .onEach { finish() }
            .launchIn(lifecycleScope)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        showModalFragment(intent?.getStringExtra("UUID_KEY") ?: "", true)
    }

    /**
     * Uses add rather than replace, so earlier fragments stay in the container beneath the new
     * one. animateIn only selects the enter animation and leaves exit and pop animations unset.
     */
    fun showModalFragment(key: String, animateIn: Boolean) {
        val extras = bundleOf("UUID_KEY" to key)

        supportFragmentManager.commit {
            setReorderingAllowed(true)
            if (animateIn) {
                setCustomAnimations(R.anim.slide_in_right, R.anim.none, 0, 0)
            }

            add<ActionsFragment>(R.id.fragment_container_view, args = extras)
        }
    }
}
