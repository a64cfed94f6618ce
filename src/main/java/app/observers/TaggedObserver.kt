package app.observers

import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.MutableLiveData
import app.bridge2.TaggedHolder
import network.Connected
import network.Disconnected

/**
 * An observer bound to its owner; kind says which owner's case it serves (TaggedHolder kind 3
 * creates kind 4).
 *
 * Kind 4 is the web shells' default-network callback (BaseWebViewActivity): it posts [Connected] or
 * [Disconnected] into the holder's first LiveData and loading=false into its second.
 */
class TaggedObserver(@JvmField val owner: Any?, @JvmField val kind: Int) : ConnectivityManager.NetworkCallback() {

    @Suppress("UNCHECKED_CAST")
    override fun onAvailable(network: Network) {
        val holder = owner as TaggedHolder
        (holder.first as MutableLiveData<Any>).postValue(Connected)
        (holder.second as MutableLiveData<Any>).postValue(false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onLost(network: Network) {
        val holder = owner as TaggedHolder
        (holder.first as MutableLiveData<Any>).postValue(Disconnected)
        (holder.second as MutableLiveData<Any>).postValue(false)
    }
}
