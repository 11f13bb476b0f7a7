package com.melvelio.aravali.audiobooks.data.entities

/**
 * An audiobook row of the audiobooks_coll_entity table, as the downloads mediator reads the last
 * one: its place in the list and the page that follows it (null after the last page).
 */
data class AudioBooksCollectionEntity(
    val index: Int,
    val nextPageKey: Int?,
)
