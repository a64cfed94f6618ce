/*
 * Builds a User from the identity held by an IdentityStore, either at once from whatever identity
 * is current or, in the blocking path, after waiting for a listener to deliver one when both ids
 * are blank. Both paths end in buildUser, which creates a client through ClientFactory and copies
 * the user id, the device id and the converted user properties into its builder. The blocking path
 * registers a listener, waits on identityFuture.primary as a lock while identityFuture.secondary
 * holds the delivered result, and removes the listener before it returns or throws its timeout
 * error.
 */
package app.analytics

import android.content.Context
import app.analytics2.Identity
import app.analytics2.IdentityProvider
import app.analytics2.IdentityStore
import app.events2.DispatchLambda
import app.experiment2.ErrorResult
import app.experiment2.SuccessResult
import app.lobby2.RecommendedStore
import app.collections.MapUtils
import java.util.concurrent.TimeoutException

/** A [VariantsProvider] which builds the [User] from the current [Identity]. */
internal class IdentityVariantsProvider(context: Context, identityStore: IdentityStore) :
    VariantsProvider {
  private val identityStore: IdentityProvider = identityStore
  private val clientFactory: ClientFactory = ClientFactory(context)

  /**
   * Reads the current identity once and never waits, so its ids may still be blank.
   */
  override fun fetchVariants(): User {
    val identity: Identity = identityStore.getIdentity()
    return buildUser(identity)
  }

  @Throws(TimeoutException::class)
  fun fetchVariantsBlocking(): User {
    val identityStore: IdentityProvider = identityStore
    val identityFuture = RecommendedStore(7)
    val listener = DispatchLambda(identityFuture, 22)

    // The listener is registered before the identity is read, so a delivery that happens after
    // this read can still end the wait below.
    identityStore.addIdentityListener(listener)
    var identity: Identity = identityStore.getIdentity()
    // The method waits only when both ids are blank; one non-blank id is enough to build the user
    // at once.
    if ((identity.deviceId.isNullOrBlank() && identity.userId.isNullOrBlank())) {
      // Wait up to ten seconds for the listener to deliver an identity
      val result: Any =
          synchronized(identityFuture.primary!!) {
            val start: Long = System.currentTimeMillis()
            var await: Long = start
            // Elapsed time is measured from start and refreshed after each wakeup, so a wakeup
            // with secondary still null loops again until 10000 ms have passed.
            while ((await - start) < 10000L && identityFuture.secondary == null) {
              try {
                (identityFuture.primary!! as java.lang.Object).wait(10000L)
                await = System.currentTimeMillis()
              } catch (exception: InterruptedException) {
                // Storing the interrupt as an ErrorResult also ends the loop, because secondary is
                // no longer null.
                identityFuture.secondary = ErrorResult(exception)
              }
            }

            // When nothing arrived in time, a TimeoutException result is made here, so the when
            // below handles delivery, interrupt and timeout alike.
            identityFuture.secondary
                ?: ErrorResult(
                    TimeoutException("Lock timed out waiting ${10000L} ms for notify."))
          }

      identity =
          when (result) {
            is SuccessResult -> {
              result.value as Identity
            }
            is ErrorResult -> {
              // Only a timeout throws; any other error, such as an interrupt, falls back to a
              // default-constructed Identity.
              if (result.error is TimeoutException) {
                // The listener is removed here because the throw skips the removal after the when.
                identityStore.removeIdentityListener(listener)
                throw TimeoutException(
                    "Timed out waiting for Amplitude Analytics SDK to initialize. You should ensure that the analytics SDK is initialized prior to calling fetch().")
              }
              Identity()
            }
            else -> throw NoWhenBranchMatchedException()
          }
    }
    identityStore.removeIdentityListener(listener)
    return buildUser(identity)
  }

  /**
   * Each call creates a new client from clientFactory; the user properties are converted with
   * MapUtils.toPropertyMap before they reach the builder.
   */
  private fun buildUser(identity: Identity): User {
    return clientFactory
        .create()
        .builder()
        .userId(identity.userId)
        .deviceId(identity.deviceId)
        .userProperties(identity.userProperties.let { MapUtils.toPropertyMap(it) })
        .build()
  }
}
