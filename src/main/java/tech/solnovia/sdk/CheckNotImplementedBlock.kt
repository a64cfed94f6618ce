package tech.solnovia.sdk

internal object CheckNotImplementedBlock : () -> Nothing {
    /**
     * Always throws NotImplementedError; the Nothing return type lets it stand in for any result.
     */
    override fun invoke(): Nothing = TODO("Not yet implemented")
}
