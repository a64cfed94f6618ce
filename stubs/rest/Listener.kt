// Retrofit's Callback under the name the merged OkHttp callback uses (rest.Listener): the served interface.
package rest

typealias Listener = retrofit2.Callback<Any?>
