/*
 * Shows the maintenance screen and, in onCreate, builds the network stack behind its
 * RegionPresenter by hand from the application's AppModule. Cookie, session and user-agent
 * interceptors are handed to RetrofitProvider, and the PageConfigFetcher service it creates is
 * wrapped with the IO dispatcher and the base URL from settings into GetRegionUseCase. factory is
 * assigned before super.onCreate runs, and the layout is bound after it. The retry button and the
 * root view's touch listener route through callbacks holding this activity, and regionStatus from
 * the lazily created RegionViewModel is observed for the activity's lifecycle.
 */
package com.valtavik.template.presentation

import android.content.Context
import android.os.Bundle
import android.webkit.CookieManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.valtavik.template.CasinoApp
import com.valtavik.template.session.domain.model.SessionResponseToDomainMapper
import com.mohegan.casino.R
import app.ui.binding.ActivityMaintenanceBinding
import app.di.AppModule
import dagger.internal.Preconditions
import providers.RetrofitProvider
import app.casino.settings.CasinoSettingsStore
import app.network2.EvreRenInterceptor
import app.network2.UserAgentInterceptor
import app.layouts.WebViewCookieJar
import app.bridge2.AppListener
import app.bridge2.TaggedHolder
import app.session3.MaintenanceActivityCallback
import app.session3.MaintenanceActivityDispatchAction
import app.session3.RegionViewModel
import app.session3.MultiTapDetector
import maintenance.ObserverAdapter
import region.GetRegionUseCase
import app.animation.ClickAction
import app.casino.DebouncedClickListener
import config.PageConfigFetcher
import app.di.AppInjector as AppContainer
import session.SessionInterceptor
import region.RegionPresenter

class MaintenanceActivity : AppCompatActivity() {
    /**
     * Created on the first read of value, which happens at the observe call at the end of
     * onCreate, after factory is assigned; the cast throws ClassCastException if the dispatch
     * result is not a RegionViewModel.
     */
    val stateHolder: Lazy<RegionViewModel> = lazy { MaintenanceActivityDispatchAction(this, 1).invoke() as RegionViewModel }
    /**
     * Assigned in onCreate before super.onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factory: RegionPresenter
    lateinit var casinoConfig: CasinoSettingsStore
    lateinit var binding: ActivityMaintenanceBinding
    /**
     * Built when the activity is constructed; the dispatch action with code 0 runs only when the
     * detector invokes its lambda.
     */
    val errorHandler = MultiTapDetector { MaintenanceActivityDispatchAction(this, 0).invoke() }

    companion object { const val defaultCode = 0 }
    override fun onCreate(bundle: Bundle?) {
        // Dependencies are built from the application component before the activity is created
        val app = CasinoApp.instance
        val appModule: AppModule = AppContainer.get()
        casinoConfig = appModule.settingsHolder.get()
        val settingsHolder = appModule.settingsHolder.get()
        val evreRenInterceptor = EvreRenInterceptor()
        val permissionRequest: Any? = appModule.permissionRequest.get()
        val settingsHolder2 = appModule.settingsHolder.get()
        val sessionResponse = SessionResponseToDomainMapper()
        val evreRenInterceptor2 = EvreRenInterceptor()
        val context = appModule.contextHolder.get() as Context
        val userAgentRequestHeaderInterceptor = UserAgentInterceptor(context)
        // The session interceptor gets its own EvreRen and user-agent interceptor instances,
        // apart from the ones passed to provideRetrofit.
        val sessionExpired = SessionInterceptor(permissionRequest, settingsHolder2, sessionResponse, evreRenInterceptor2, userAgentRequestHeaderInterceptor)
        val context2 = appModule.contextHolder.get() as Context
        val userAgentRequestHeaderInterceptor2 = UserAgentInterceptor(context2)
        val mInstance = CookieManager.getInstance()
        // Cookie acceptance is switched on before this same CookieManager instance is handed to
        // WebViewCookieJar with the web app URL.
        mInstance.setAcceptCookie(true)
        val settingsHolder3 = appModule.settingsHolder.get()
        val moduleFactory = WebViewCookieJar(mInstance, settingsHolder3.getWebAppUrl())
        val retrofit = RetrofitProvider.provideRetrofit(appModule.serviceLocator, settingsHolder, evreRenInterceptor, sessionExpired, userAgentRequestHeaderInterceptor2, moduleFactory)
        val service = retrofit.create(PageConfigFetcher::class.java)
        // Throws NullPointerException if Retrofit returned null, which stops onCreate before any
        // view is set.
        Preconditions.checkNotNull(service)
        val instance = kotlinx.coroutines.Dispatchers.IO
        Preconditions.checkNotNull(instance)
        val appRxSchedulers = appModule.settingsHolder.get()
        factory = RegionPresenter(GetRegionUseCase(TaggedHolder(service, instance, appRxSchedulers.getFdBaseUrl()), AppListener))
        super.onCreate(bundle)
        // setContentView inflates the layout and returns its binding, which is kept in binding for
        // the root touch listener below.
        val binding1 = DataBindingUtil.setContentView<ActivityMaintenanceBinding>(this, R.layout.activity_maintenance)
        binding = binding1
        binding1.retryButton.setOnClickListener(DebouncedClickListener(ClickAction(MaintenanceActivityCallback(this, 0), 14)))
        binding.root.setOnTouchListener(com.braze.ui.a_2(this, 3))
        // Using this activity as owner ties regionStatus updates to its lifecycle; this line is
        // also where stateHolder is first resolved.
        stateHolder.value.regionStatus.observe(this, ObserverAdapter(MaintenanceActivityCallback(this, 1), 5))
    }
}
