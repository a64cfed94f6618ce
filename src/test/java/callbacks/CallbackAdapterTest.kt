/*
 * Tests CallbackAdapter.apply as an error mapper: each case passes an error through apply and
 * checks the resulting Single with test().assertError.
 */
package callbacks

import com.google.gson.Gson
import com.ixsafen.api.client.ErrorResponseParser
import com.ixsafen.api.client.e_2
import com.ixsafen.api.client.exception.GeoblockedException
import com.ixsafen.api.client.exception.TokenExpiredException
import io.reactivex.rxjava3.core.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class CallbackAdapterTest {

    private val apiClient = e_2(ErrorResponseParser(Gson()))

    /**
     * Wraps a Retrofit error response with the given status and an application/json body in the
     * HttpException the adapter receives.
     */
    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    private fun mapError(error: Throwable): Single<*> = CallbackAdapter(apiClient, 99).apply(error) as Single<*>

    // The document API client's error mapping: an expired token wins over any status, a geoblock
    // needs both 403 and the geoblocked type, anything else passes through.
    @Test
    fun expiredTokenBodyBecomesTokenExpiredException() {
        mapError(httpError(401, """{"error":{"type":"expired_token","message":"expired"}}"""))
            .test().assertError(TokenExpiredException::class.java)
    }

    @Test
    fun geoblockedBodyWith403BecomesGeoblockedException() {
        mapError(httpError(403, """{"error":{"type":"geoblocked_request"}}"""))
            .test().assertError(GeoblockedException::class.java)
    }

    @Test
    fun geoblockedBodyWithOtherStatusAndOtherErrorsPassThrough() {
        // The geoblocked type alone is not enough: with status 400 the same HttpException instance
        // comes out, checked by identity with ===.
        val badRequest = httpError(400, """{"error":{"type":"geoblocked_request"}}""")
        mapError(badRequest).test().assertError { it === badRequest }
        val other = IllegalStateException("offline")
        // A non-HTTP error also comes out as the same object.
        mapError(other).test().assertError { it === other }
    }
}
