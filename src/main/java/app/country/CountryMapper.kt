package app.country

import app.identity.Country2
import com.cylanix.android.awwebview.types.AWCountry

/**
 * The account web view's country for an environment's country: Canada, else the US.
 */
object CountryMapper {
    fun toAwCountry(country: Country2): AWCountry =
        if (country == Country2.CA) AWCountry.CA else AWCountry.US
}
