// Stand-in for an outside SDK's strategy result under a shrunk name (merged into the app's DispatchRunnable
// kind 7; the SDK is not served): the strategy a callback is handed.
package strategies

class StrategyResult(val strategy: Any)
