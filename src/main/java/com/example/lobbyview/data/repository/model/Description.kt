/*
 * A zone model that carries an optional headline and a list of description entries, passing its
 * category to BaseZone.
 */
package com.example.lobbyview.data.repository.model

import com.example.lobbyview.data.model.FDDescription

data class Description(
    override val category: String?,
    val headline: String? = "",
    val descriptions: List<FDDescription>? = arrayListOf()
) : BaseZone(category)
