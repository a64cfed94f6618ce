package domain

/**
 * The casino brand of a Casino domain.
 */
enum class Brand {
    CylaNix,
    Stardust,
    MoheganSun
}
