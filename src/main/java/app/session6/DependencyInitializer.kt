package app.session6

import android.content.Context
import appset.ConfigRepository
import di.resolve
import domain.CoreConfig

/**
 * Lazy initializer for [EncryptedBiometricsStorage]: index 0 yields the application [Context] taken from the core
 * config, any other index yields the storage's [android.content.SharedPreferences].
 */
class DependencyInitializer(
	private val owner: EncryptedBiometricsStorage,
	private val index: Int
) : () -> Any {
	override fun invoke(): Any = when (index) {
		// Throws IllegalArgumentException when the core config has no app context; index 1 also
		// reaches this because it reads owner.context.
		0 -> requireNotNull(
			(owner.coreIoC.resolve<CoreConfig>() as ConfigRepository?)?.appContext,
		) { "Please make sure to setContext on ICoreConfig" }

		else -> (owner.context.value as Context).getSharedPreferences(
			"AccountBiometricsStorage",
			Context.MODE_PRIVATE
		)
	}
}
