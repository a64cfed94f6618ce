// Ktor's OutgoingContent and TextContent under their shrunk names (ar.e_2, ar.f_2): the served classes.
package ar

typealias e_2 = io.ktor.http.content.OutgoingContent

typealias f_2 = io.ktor.http.content.TextContent
