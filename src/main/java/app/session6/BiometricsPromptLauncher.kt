/*
 * Starts the biometric prompt activity, passing the given mode under the "INPUT_KEY" extra.
 */
package app.session6

import android.content.Context
import android.content.Intent
import app.biometrics.prompt.SerializableMarker
import com.cylanix.core.libs.accountbiometrics.prompt.BiometricsPromptActivity

class BiometricsPromptLauncher : (Context, SerializableMarker) -> Unit {
	override fun invoke(context: Context, mode: SerializableMarker) {
		val intent = Intent(context, BiometricsPromptActivity::class.java).apply {
			putExtra("INPUT_KEY", mode)
			// NEW_TASK lets startActivity run from a non-Activity context such as the application
			// context.
			addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		}

		context.startActivity(intent)
	}
}
