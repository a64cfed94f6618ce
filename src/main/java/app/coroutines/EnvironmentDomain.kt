package app.coroutines

import domain.CertEnvironment
import domain.DevEnvironment
import domain.Environment2
import domain.ProdEnvironment
import domain.QaEnvironment

/**
 * The API host of an environment. Hosts are placeholders.
 */
fun Environment2.domain(): String = when (this) {
    is ProdEnvironment -> "api.casino.example"
    is CertEnvironment -> "api.cert.casino.example"
    is QaEnvironment -> "api.qa.casino.example"
    DevEnvironment -> "api.dev.casino.example"
}
