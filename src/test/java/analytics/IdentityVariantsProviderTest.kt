/*
 * Checks that fetchVariantsBlocking waits until the store holds an identity, then returns its user
 * id, device id and properties.
 */
package analytics

import app.analytics.IdentityVariantsProvider
import app.analytics2.Identity
import app.analytics2.IdentityStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IdentityVariantsProviderTest {

    @Test
    fun blockingFetchWaitsForTheFirstIdentity() {
        val store = IdentityStore()
        val provider = IdentityVariantsProvider(RuntimeEnvironment.getApplication(), store)
        // Sets the identity 200 ms after the fetch starts, so a fetch that did not wait would find
        // the store still empty.
        Thread {
            Thread.sleep(200)
            store.setIdentity(Identity("user-1", "device-1", mapOf("tier" to "gold")))
        }.start()

        val user = provider.fetchVariantsBlocking()

        assertEquals("user-1", user.userId)
        assertEquals("device-1", user.deviceId)
        assertEquals(mapOf("tier" to "gold"), user.userProperties)
    }
}
