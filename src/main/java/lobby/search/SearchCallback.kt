package lobby.search

class SearchCallback(
    private val owner: SearchFragment
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        // A null query is passed through unchanged.
        owner.viewModel.searchQuery.setValue(p1)
    }
}
