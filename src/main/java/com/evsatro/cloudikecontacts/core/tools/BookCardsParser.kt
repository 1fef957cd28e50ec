/*
 * Reads the whole JSON file into memory and parses it as a list, using BookCardDeserializer for
 * each element. It then drops the entries that came back null.
 */
package com.evsatro.cloudikecontacts.core.tools

import com.evsatro.cloudikecontacts.core.dto.BookContactCard
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileNotFoundException

internal class BookCardsParser(private val sourceFile: File) {
    @Throws(FileNotFoundException::class)
    fun parseCards(): List<BookContactCard> {
        val cards = sourceFile.readText()
        val typeBookContacts = object : TypeToken<List<BookContactCard?>?>() {}.type
        val typeBookCard = object : TypeToken<BookContactCard?>() {}.type
        // The adapter is keyed to the element type. Each item in the outer list goes through it,
        // while the list itself uses Gson's default handling.
        val gson: Gson = GsonBuilder()
            .registerTypeAdapter(typeBookCard, BookCardDeserializer())
            .create()
        val list: List<BookContactCard?> = gson.fromJson(cards, typeBookContacts)
        val nnList = mutableListOf<BookContactCard>()
        for (card in list) {
            if (card != null) {
                nnList.add(card)
            }
        }
        return nnList
    }
}
