package ee

import app.session2.SessionConfig2

/**
 * The monitoring SDK's internal core: a feature core (be.d_2) that also holds the session
 * settings; j is the core's context that the RUM monitor reads.
 */
interface a_2 : be.d_2, SessionConfig2 {

    fun j(): Any?
}
