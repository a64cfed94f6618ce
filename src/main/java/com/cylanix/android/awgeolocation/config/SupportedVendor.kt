/*
 * Lists supported vendors, each tied to a VendorDoc subclass; VELVETEC is the only one.
 */
package com.cylanix.android.awgeolocation.config

import com.cylanix.android.awgeolocation.docs.VelveTecVendorDoc
import com.cylanix.android.awgeolocation.docs.VendorDoc

enum class SupportedVendor(val vendorDocClass: Class<out VendorDoc>) {
  VELVETEC(VelveTecVendorDoc::class.java)
}
