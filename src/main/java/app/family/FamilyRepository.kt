package app.family

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The parent/child families the landing view model follows. Nothing in the app posts families yet,
 * so the value stays unset.
 */
class FamilyRepository {
    val families: LiveData<Any> = MutableLiveData()
}
