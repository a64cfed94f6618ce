/*
 * Immutable value with equality, copy and toString generated from all fifteen constructor fields.
 */
package com.example.lobbyview.domain.model

/**
 * Omitted arguments default to empty string, false or zero, letting callers pass any subset by
 * name.
 */
data class SearchItem(
    val name: String?="",
    val type: String?="",
    val logoImage: String?="",
    val backgroundImage: String?="",
    val gameUID: String?="",
    val isBig:Boolean=false,
    val gameId:String?="",
    val ganId:Int?=0,
    val providerRef:String?="",
    val provider:String?="",
    val copyright:String?="",
    val nativeDescription:String?="",
    val customBackgroundColor:String?="",
    val label:String?="",
    val rgi:String?="",
)
