// Stand-in for a shrunk library class under the name processing.ProcessResult: the outcome the identity SDK
// hands its geolocation, ID-processing and document listeners. No code reads a member of it.
package processing;

public class ProcessResult {
}
