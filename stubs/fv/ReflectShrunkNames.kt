// Stand-in for shrunk kotlin.reflect names (R8's fv package): h_2 = KProperty1.
package fv

typealias h_2 = kotlin.reflect.KProperty1<*, *>
