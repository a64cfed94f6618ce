/*
 * A category-tagged zone wrapping footer data; both arguments are required.
 */
package com.example.lobbyview.data.repository.model

import com.example.lobbyview.data.model.FDFooterData

data class Footer(
    override val category: String?,
    val footerData: FDFooterData?
) : BaseZone(category)
