/*
 * A Gson deserializer that builds a VendorParametersDoc from the first element of
 * geolocation_vendor_parameters. Each entry under vendors is parsed with the document class of its
 * SupportedVendor and stored under its uppercased name, and names with no matching constant are
 * skipped. The rest of the object, with primary_vendor uppercased, goes through a plain Gson
 * instance, and the vendor map is set afterwards. It throws if no vendors are supported or if the
 * primary vendor is not in the map.
 */
package com.cylanix.android.awgeolocation.docs

import com.cylanix.android.awgeolocation.api.InvalidVendorParametersException
import com.cylanix.android.awgeolocation.config.SupportedVendor
import com.cylanix.android.awgeolocation.retrofit.GsonProvider
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.LinkedHashMap
import java.util.Locale

internal class VendorParametersDocParser : JsonDeserializer<VendorParametersDoc?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): VendorParametersDoc {

        if (json == null) throw IllegalStateException("Null or Blank vendor details found")
        val jsonObject = json.asJsonObject

        // Only the first array element is read. If a key is missing, vendorDetails is null and the
        // next line throws.
        val vendorDetails = jsonObject?.get("geolocation_vendor_parameters")?.asJsonArray?.let { it.first() }?.asJsonObject

        val vendorsObjectJson = vendorDetails?.getAsJsonObject("vendors") ?: throw InvalidVendorParametersException("No vendors returned in response")

        // Parse supported vendors only
        val vendors = LinkedHashMap<String, VendorDoc>()
        vendorsObjectJson.entrySet().forEach {
            try {
                // Find subclass for supported vendors only
                val parsed = GsonProvider.customDateGsonInstance.fromJson(
                    it.value,
                    SupportedVendor.valueOf(it.key.uppercase(Locale.ROOT)).vendorDocClass
                )
                // The key is stored uppercased, so "foo" is stored as "FOO", the same string that
                // valueOf was given.
                vendors[it.key.uppercase(Locale.ROOT)] = parsed!!
            }catch (e: IllegalArgumentException) {
                // valueOf throws IllegalArgumentException for unknown names, so an unsupported
                // vendor is logged and left out.
                println("Vendor ${it.key} not supported")
            }
        }

        if(vendors.isEmpty()){
            throw InvalidVendorParametersException("No supported vendors available")
        }

        // Removed so that the plain Gson pass does not try to build the map of the VendorDoc
        // interface itself.
        vendorDetails.remove("vendors")
        // primaryVendor is uppercased like the keys, so it matches them here and in every lookup
        // by it later.
        vendorDetails.get("primary_vendor")?.takeIf { it.isJsonPrimitive }?.let {
            vendorDetails.addProperty("primary_vendor", it.asString.uppercase(Locale.ROOT))
        }
        val vendorParametersDoc = GsonProvider.simpleGsonInstance.fromJson(
            vendorDetails,
            VendorParametersDoc::class.java
        )
        vendorParametersDoc.vendors = vendors

        if(!vendorParametersDoc.vendors.containsKey(vendorParametersDoc.primaryVendor)) {
            throw InvalidVendorParametersException("Primary vendor not found in vendor list")
        }

        return vendorParametersDoc
    }
}
