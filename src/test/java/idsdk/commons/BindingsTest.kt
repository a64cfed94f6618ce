package idsdk.commons

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityAesBinding
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityNameBinding
import com.telrofen.welcome_sdk.views.IncodeButton
import com.telrofen.welcome_sdk.views.IncodeEditText
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    // The screens' view bindings inflate the SDK's layouts and hand out the views they look up.
    @Test
    fun nameScreenBindingInflatesItsLayout() {
        val binding = OnboardSdkActivityNameBinding.inflate(inflater)
        assertTrue(binding.root is ConstraintLayout)
        assertTrue(binding.btnContinue is IncodeButton)
        assertTrue(binding.etName is IncodeEditText)
        assertSame(binding.etName, binding.root.findViewById(R.id.etName))
    }

    // A binding with an included layout binds the included part through that part's own binding.
    @Test
    fun aesBindingBindsItsIncludedUploadLayout() {
        val binding = OnboardSdkActivityAesBinding.inflate(inflater)
        val included = binding.root.findViewById<android.view.View>(R.id.upload_layout)
        assertNotNull(included)
        assertSame(included, binding.uploadLayout.root)
    }
}
