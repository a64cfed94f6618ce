package lobby.footer

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda

// Lazily creates the view model's live data holders, one shared instance per tag
class LiveDataFactory(private val tag: Int) : Lambda<MutableLiveData<Any?>>(0), () -> MutableLiveData<Any?> {

  companion object {
    val noZonesFactory = LiveDataFactory(0)
    val loadingFactory = LiveDataFactory(1)
    val regionFactory = LiveDataFactory(2)
  }

  /**
   * Every tag builds a new empty MutableLiveData, so each view model's lazy property keeps its own
   * holder.
   */
  override fun invoke(): MutableLiveData<Any?> {
    return when (tag) {
      0 -> {
        MutableLiveData()
      }
      1 -> {
        MutableLiveData()
      }
      else -> {
        MutableLiveData()
      }
    }
  }
}
