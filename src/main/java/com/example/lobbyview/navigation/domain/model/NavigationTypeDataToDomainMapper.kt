/*
 * Converts a data-layer navigation Type into the matching TypeDomain, copying its fields across.
 * The when has no else branch, so every new Type case needs a branch here.
 */
package com.example.lobbyview.navigation.domain.model

import com.example.lobbyview.navigation.data.model.Type

class NavigationTypeDataToDomainMapper {
    fun toDomain(type: Type): TypeDomain = when (type) {
        is Type.Game -> TypeDomain.GameDomain(
            type.id, type.uid, type.ganId, type.providerRef, type.provider, type.gameName, type.rgi
        )
        is Type.WebPage -> TypeDomain.WebPageDomain(type.url)
        is Type.Unknown -> TypeDomain.UnknownDomain(type.type)
        is Type.InAppPage -> TypeDomain.InAppPageDomain(type.type, type.uid)
    }
}
