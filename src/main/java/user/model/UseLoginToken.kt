/*
 * Carries one login token string in a data class that extends DensityUtils.
 */
package user.model

import lq.DensityUtils

data class UseLoginToken(
    val token: String
) : DensityUtils()
