package com.example.lobbyview.navigation.domain.model

import com.example.lobbyview.navigation.data.model.NavigationItemData
import com.mohegan.casino.R

class NavigationItemDataToDomainMapper(val typeMapper: NavigationTypeDataToDomainMapper) {
    /**
     * The item's image names a drawable of the app; an unknown or missing name gives 0 (no icon).
     */
    fun toDomain(item: NavigationItemData): NavigationItemDomain {
        val imageId = item.image?.let { name ->
            try { R.drawable::class.java.getField(name).getInt(null) } catch (e: Exception) { 0 }
        } ?: 0
        return NavigationItemDomain(item.title, imageId, typeMapper.toDomain(item.type))
    }
}
