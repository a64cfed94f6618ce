/*
 * Holds one user record read from JSON through the shared Gson instance. parse returns null when
 * Gson throws, yields null, or produces a record whose fields are all blank.
 */
package com.valtavik.template.model

import com.google.gson.annotations.SerializedName
import json.GsonHolder

data class User(
    @SerializedName("id") var userId: String  = "",
    @SerializedName(value = "username", alternate = ["UserName"]) var username: String  = "",
    @SerializedName(value = "last_name", alternate = ["LastName"]) var lastName: String  = "",
    @SerializedName(value = "first_name", alternate = ["FirstName"]) var firstName: String  = "",
    @SerializedName(value = "email", alternate = ["PrimaryEmail"]) var email: String  = "",

    ) {

    internal val isEmpty: Boolean
        get() = userId.isBlank() && username.isBlank() && lastName.isBlank() && firstName.isBlank() && email.isBlank()

    companion object {
        @JvmStatic
        fun parse(userString: String?): User? {
            var user: User? = null
            try {
                user = GsonHolder.gson.value.fromJson(userString, User::class.java)
            } catch (e: Exception) {
            }
            // A JSON object with none of the known keys still parses, to an all-blank User, and is
            // returned as null.
            if (user == null || user.isEmpty) {
                return null
            }
            return user
        }
    }

}
