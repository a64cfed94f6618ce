// Stand-in for Datadog's tracking-consent states under a shrunk name (Datadog is an AAR that needs AndroidX).
package consent

enum class PermissionState { GRANTED, NOT_GRANTED, PENDING }
