package app.dispatch2

import domain.AppDomain2
import domain.Brand
import domain.Casino
import org.junit.Assert.assertEquals
import org.junit.Test

class DispatchLambdaTest {

    // Case 13 reads a deep link's query into its destination; a parameter without a value and the empty
    // segment of a trailing '&' don't stop it.
    @Test
    fun deepLinkWithAValuelessParameterStillNavigates() {
        val destinations = mutableListOf<AppDomain2?>()
        val navigate: (AppDomain2?) -> Unit = { destinations.add(it) }

        DispatchLambda(13, null, navigate).invoke("casino://open?product=casino&region=NJ&brand=cylanix&promo&")

        assertEquals(listOf<AppDomain2?>(Casino("NJ", Brand.CylaNix)), destinations)
    }
}
