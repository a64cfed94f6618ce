// Stand-in for Room's runtime (not served on Maven Central): the shrunk names of TableInfo and its parts.
package d7

typealias a_2 = androidx.room.util.TableInfo.Column
typealias d_2 = androidx.room.util.TableInfo.Index
typealias e_2 = androidx.room.util.TableInfo
