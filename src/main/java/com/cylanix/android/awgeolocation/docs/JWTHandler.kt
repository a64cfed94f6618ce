/*
 * Takes the middle part of a three-part, dot-separated token and returns it as UTF-8 text after
 * passing it through c_2.decodeBase64.
 */
package com.cylanix.android.awgeolocation.docs

import com.bumptech.glide.c_2

class JWTHandler{

     companion object{

          fun splitAndDecode(geoToken: String?) : String?{
            val split = geoToken?.split('.')?.toTypedArray()
            // A null token or any part count other than three gives null, and a failure while
            // decoding gives an empty string.
            if(split != null && split.size == 3){
                return try {
                    val payload = split[1]
                    val decodedPayload = String(c_2.decodeBase64(payload) ,  Charsets.UTF_8)
                     decodedPayload
                }catch (e: Exception ){
                    e.printStackTrace()
                    ""
                }


            }
            return  null
        }

     }


}
