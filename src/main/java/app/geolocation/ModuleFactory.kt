/*
 * Builds one of three objects for dependency injection, chosen by kind: 0 gives a
 * VelveTecCallback, 1 a ChatViewModel, and anything else a WebNavigator. Each call to get() or
 * provide() asks all six providers and source for their values again. It casts each value to the
 * type its position needs in that branch, so the same slot holds a different dependency for each
 * kind. The secondary constructor fixes kind to 2 and takes a ModuleProvider, which is what the
 * WebNavigator branch casts source to.
 */
package app.geolocation

import android.content.Context
import android.content.res.Resources
import app.analytics3.PerformanceTracer
import app.casino.AnalyticsEventParser
import app.casino.CasinoContextHolder
import app.casino.LoggerHolder
import app.casino.settings.CasinoSettingsStore
import chat2.ContextHolder
import chat2.ChatViewModel
import di.CoreIoC
import provider.DependencyProvider
import inject.Provider2
import app.di.providers.ModuleProvider
import app.layouts.WebNavigator
import app.user.ProviderCaseDefault
import com.cylanix.android.awgeolocation.IAWGeolocation
import com.cylanix.libs.salesforcelibrary.domain.SalesforceConfig
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import lobby.CredentialsRepository

/**
 * kind picks what get() builds: 0 builds a VelveTecCallback, 1 a ChatViewModel, and any other
 * value a WebNavigator. What each provider must supply depends on kind, so the provider order has
 * to match that branch.
 */
class ModuleFactory(
	private val firstProvider: DependencyProvider,
	private val secondProvider: DependencyProvider,
	private val thirdProvider: DependencyProvider,
	private val fourthProvider: DependencyProvider,
	private val fifthProvider: DependencyProvider,
	private val sixthProvider: DependencyProvider,
	private val source: Any,
	private val kind: Int
) : Provider2 {

	/**
	 * Any kind other than 0 or 1 reaches the else branch, so 2 selects the WebNavigator; source
	 * must be a ModuleProvider because that branch casts it to one.
	 */
	constructor(
		source: ModuleProvider,
		firstProvider: DependencyProvider,
		secondProvider: DependencyProvider,
		thirdProvider: DependencyProvider,
		fourthProvider: DependencyProvider,
		fifthProvider: DependencyProvider,
		sixthProvider: DependencyProvider
	) : this(
		firstProvider,
		secondProvider,
		thirdProvider,
		fourthProvider,
		fifthProvider,
		sixthProvider,
		source,
		2
	)

	/**
	 * The cast to T is unchecked and erased, so a caller expecting the wrong type gets no error
	 * here; a ClassCastException appears only where the result is used as T.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun <T> get(): T = provide() as T

	fun provide(): Any {
		return when (kind) {
			0 -> {
				val parser = firstProvider.get() as AnalyticsEventParser
				val casinoConfig = secondProvider.get() as CasinoSettingsStore
				val geolocation = thirdProvider.get() as IAWGeolocation
				val context = fourthProvider.get() as Context
				val tracer = fifthProvider.get() as PerformanceTracer
				val holder = sixthProvider.get() as CasinoContextHolder
				// For kinds 0 and 1, source must be a DependencyProvider whose get() supplies the
				// last constructor argument: Gson here, ProviderCaseDefault for kind 1.
				val moduleprovider = source as DependencyProvider
				VelveTecCallback(
					awUtils = parser,
					casinoAppConfig = casinoConfig,
					geolocationSDK = geolocation,
					context = context,
					performanceTracker = tracer,
					velveTecLogger = holder,
					gson = moduleprovider.get() as Gson
				)
			}
			1 -> {
				// The first scope becomes lifecycleScope and the second becomes defaultScope. Swapping
				// these providers swaps the scopes without any error.
				val moduleprovider = firstProvider.get() as CoroutineScope
				val moduleprovider2 = secondProvider.get() as CoroutineScope
				val moduleprovider3 = thirdProvider.get() as CoreIoC
				val moduleprovider4 = fourthProvider.get() as ContextHolder
				val moduleprovider5 = fifthProvider.get() as Context
				val moduleprovider6 = sixthProvider.get() as SalesforceConfig
				val chatUseCase = source as DependencyProvider
				ChatViewModel(
					lifecycleScope = moduleprovider,
					defaultScope = moduleprovider2,
					ioc = moduleprovider3,
					chatService = moduleprovider4,
					context = moduleprovider5,
					config = moduleprovider6,
					getProductNameUseCase = chatUseCase.get() as ProviderCaseDefault
				)
			}
			else -> {
				val diProvider = source as ModuleProvider
				val casinoConfig = firstProvider.get() as CasinoSettingsStore
				val credentialsRepository = secondProvider.get() as CredentialsRepository
				val datadogLogger = thirdProvider.get() as LoggerHolder
				val resources = fourthProvider.get() as Resources
				val defaultState = fifthProvider.get() as String
				val context = sixthProvider.get() as Context
				// baseUrl is read from the settings store once, when the navigator is built, so
				// this instance keeps the URL it had at that moment.
				WebNavigator(
					baseUrl = casinoConfig.getWebAppUrl(),
					credentialsRepo = credentialsRepository,
					datadogLogger = datadogLogger,
					resources = resources,
					defaultState = defaultState,
					context = context
				)
			}
		}
	}
}
