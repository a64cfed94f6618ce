/*
 * Registers the dynamic forms view models with Koin, which builds each one when a screen requests
 * it. The first two read values the caller passes at creation time, while the rest get all their
 * constructor arguments from the container.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.di

import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.data.local.CountryListProvider
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsDateInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsPhoneInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsTextInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsYesNoViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

fun dynamicFormsModule(): Module = module {
	// Parameters: [0] the forms module, [1] the activity actions handler
	viewModel { params ->
		DynamicFormsViewModel(
			androidApplication(),
			params.get<ActivityActionsHandler>(1),
			params.get<DynamicForms>(0),
			get(),
		)
	}
	viewModel { params ->
		FormsPhoneInputViewModel(
			params.get<FormsPhoneInputUiState>(),
			CountryListProvider.getCountries(androidContext()),
			get(),
			get(),
		)
	}
	// viewModelOf fills every constructor argument through get(), so each argument's type must
	// already be registered in the graph.
	viewModelOf(::FormsTextInputViewModel)
	viewModelOf(::FormsCountrySelectorViewModel)
	viewModelOf(::FormsYesNoViewModel)
	viewModelOf(::FormsDateInputViewModel)
}
