package generation

/**
 * The source of the vault's secret key: the platform keystore that [utils.DensityUtils.findSecretKey]
 * looks the key up in.
 */
interface Generator {
    val keyStoreType: String
        get() = "AndroidKeyStore"
}
