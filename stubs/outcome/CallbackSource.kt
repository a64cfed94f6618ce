// Stand-in for AndroidX core's font request worker callback type under a renamed name (not served on
// Maven Central): the object that posts a font result (androidx.activity.f_2 kind 3 keeps it).
package outcome

interface CallbackSource
