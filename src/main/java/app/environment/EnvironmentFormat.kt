package app.environment

import domain.CertEnvironment
import domain.DevEnvironment
import domain.Environment2
import domain.ProdEnvironment
import domain.QaEnvironment

/**
 * The environment's name as the account pages and their logs give it: prod, cert, qa or dev.
 */
fun formatEnvironment(environment: Environment2): String = when (environment) {
    is ProdEnvironment -> "prod"
    is CertEnvironment -> "cert"
    is QaEnvironment -> "qa"
    DevEnvironment -> "dev"
}
