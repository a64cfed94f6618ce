// OkHttp's Callback and Request under the names the merged monitoring callback uses (network.Callback,
// network.Request): the served classes.
package network

typealias Callback = okhttp3.Callback

typealias Request = okhttp3.Request
