// Stand-in for AndroidX activity's synchronous result holder under a renamed name (not served on Maven
// Central): the value delivered to a registered result callback (androidx.activity.f_2 kind 0).
package outcome

class ResultHolder(@JvmField val value: Any?)
