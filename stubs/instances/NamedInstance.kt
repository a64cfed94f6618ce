// Stand-in for Datadog's named SDK instance under a shrunk name (Datadog is an AAR that needs AndroidX).
package instances

class NamedInstance(val name: String, val state: Any?)
