/*
 * A vendor entry holding a license and its expiry_date, which can be turned into a license
 * document.
 */
package com.cylanix.android.awgeolocation.docs

import com.cylanix.android.awgeolocation.utils.RemoteDate
import com.google.gson.annotations.SerializedName

internal data class VelveTecVendorDoc(
    val license: String,
    @SerializedName("expiry_date")
    val expires: RemoteDate?

) : VendorDoc {

    /**
     * Region and product come from the parameters document, so the result shows that document's
     * current region.
     */
    fun asLicenseDoc(vendorParametersDoc: VendorParametersDoc):VelveTecLicenseDoc {
        return VelveTecLicenseDoc(
            license,
            expires,
            vendorParametersDoc.region,
            vendorParametersDoc.product
        )
    }

}
