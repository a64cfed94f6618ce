package app.observers

/**
 * The family-update callback of the landing view model (merged lambda, kind 26). Its callers do
 * not show what a family update changes, so it takes the value and changes nothing.
 */
class FamilyObserverCallback(private val owner: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
    }
}
