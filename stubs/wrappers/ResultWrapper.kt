// Stand-in for an analytics SDK's result wrapper around a payload under a shrunk name (not served).
package wrappers

import payloads.Payload

class ResultWrapper(val payload: Payload)
