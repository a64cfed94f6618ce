// Stand-in for the Compose runtime's Composer and ComposerImpl under the names a compiled composable imports them by
// (o0.Composer, o0.ComposerImpl): the shrunk composer stand-ins m_2 and q_2.
package o0

typealias Composer = m_2

typealias ComposerImpl = q_2
