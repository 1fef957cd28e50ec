/*
 * Gson adapter for a card stored as a two-element JSON array: the name comes first and the card
 * object second. Any malformed entry becomes null instead of throwing.
 */
package com.evsatro.cloudikecontacts.core.tools

import com.evsatro.cloudikecontacts.core.dto.BookContactCard
import com.evsatro.cloudikelog.Logger
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class BookCardDeserializer : JsonDeserializer<BookContactCard> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): BookContactCard? {
        try {
            val jsonArray = json.asJsonArray
            val name = jsonArray[0].asString
            // Element 1 goes back through Gson's context, so BookCard uses the normal mapping. A
            // missing element or a wrong type lands in the catch.
            val card = context.deserialize<BookContactCard.BookCard>(
                jsonArray[1],
                BookContactCard.BookCard::class.java
            )
            return BookContactCard(name, card)
        } catch (e: Exception) {
            Logger.main().e("BookCardsParser", "deserialize> error: $e")
            return null
        }
    }
}
