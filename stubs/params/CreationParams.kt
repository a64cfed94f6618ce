// Stand-in for Koin Android's view-model parameters holder (AndroidParametersHolder), under R8's name:
// the caller's parameters plus the CreationExtras the view model is created with.
package params

import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder

class CreationParams(
    initialValues: kotlin.jvm.functions.Function0<*>?,
    val extras: CreationExtras
) : ParametersHolder((initialValues?.invoke() as ParametersHolder?)?.values?.toMutableList() ?: mutableListOf(), null)
