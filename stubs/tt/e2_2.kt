// Stand-in for a shrunk Amplitude class under R8's name tt.e2_2 (Amplitude is not served): the app handle
// that one of the merged helper's constructors takes.
package tt

open class e2_2
