package app.identity

/**
 * Each call builds a new IxsafenLauncher, so no instance is shared.
 */
object FlowFactory : () -> IxsafenLauncher {
	/**
	 * A factory function that returns a new instance of [IxsafenLauncher].
	 */
	override fun invoke() = IxsafenLauncher()
}
