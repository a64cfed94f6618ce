// Stand-in for a Datadog SDK upload request under R8's shrunk name (not served on Maven Central), plain:
// the request the upload callback (app.bridge3.SwitchLambda kind 11) hands to its executor.
package ae

open class a_2
