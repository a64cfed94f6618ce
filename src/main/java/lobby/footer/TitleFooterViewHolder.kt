package lobby.footer

import app.ui.binding2.TitleBindingBase

/**
 * View holder for a footer title item
 */
class TitleFooterViewHolder(private val binding: TitleBindingBase) :
    BaseFooterViewHolder(binding) {
    /**
     * A null title leaves the text view empty.
     */
    override fun bind(footerItem: CategoryFooterItem) {
        binding.sectionTitleTextView.text = footerItem.title
    }
}
