// Stand-in for kotlinx.coroutines' Job key and Job under renamed names (the client's job).
package px

import kotlinx.coroutines.Job

object EngineKey {
    val key = Job
}

typealias JobHandle = Job
