package domain

object DevEnvironment : Environment2() {
    /**
     * Labelled Dev, like the other environments' short labels.
     */
    override fun toString(): String {
        return "Dev"
    }
}
