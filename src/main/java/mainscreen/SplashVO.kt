package mainscreen

import androidx.lifecycle.MutableLiveData

/**
 * V33's screen flags that outlive a single call: [isGoingToNewActivity] is posted true once the
 * reality-check service is connected (AlraDorServiceConnection2).
 */
class SplashVO {
    val isGoingToNewActivity = MutableLiveData<Boolean>()
}
