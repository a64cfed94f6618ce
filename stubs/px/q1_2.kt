// kotlinx.coroutines' Job under its shrunk name (px.q1_2): the served type.
package px

typealias q1_2 = kotlinx.coroutines.Job
