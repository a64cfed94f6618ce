/*
 * Holds the region use case and the status LiveData that RegionStatusLoader posts into.
 */
package app.session3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import region.GetRegionUseCase

class RegionViewModel(
    val getRegionUseCase: GetRegionUseCase
) : ViewModel() {

    val regionStatus by lazy { MutableLiveData<String>() }

}
