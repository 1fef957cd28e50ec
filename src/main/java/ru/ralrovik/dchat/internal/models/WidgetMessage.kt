/*
 * Gson model of a widget message that fits the shared result, content and message interfaces.
 * Result carries the sender, timestamp and type. Its Content holds the widget as a JSON string
 * with escaped quotes, plus label, ids and input-blocking metadata. The widget property turns that
 * string into a Widget when it is read.
 */
package ru.ralrovik.dchat.internal.models

import android.support.annotation.LoggingProperties
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import ru.ralrovik.dchat.internal.models.Widgets.Widget

data class WidgetMessage(
    @SerializedName("error")
    override val error: String?,
    @SerializedName("result")
    override val result: Result?
) : ResultMessageCommon {
    data class Result(
        @SerializedName("eventId")
        override val eventId: String,
        @SerializedName("sender")
        val sender: Sender,
        @SerializedName("nickname")
        val nickname: String?,
        @SerializedName("timestamp")
        override val timestamp: String,
        @SerializedName("channel")
        val channel: String?,
        @SerializedName("type")
        override val type: MessageItem.Type,
        @SerializedName("content")
        override val content: Content
    ) : ResultCommon {
        /**
         * All fields except intent, secret and dadataUrl are non-null Kotlin types, but Gson fills
         * them by reflection, so a missing JSON key can still leave one null.
         */
        data class Content(
            @SerializedName("objectId")
            val objectId: String,
            @SerializedName("messageId")
            val messageId: String,
            @SerializedName("appealId")
            val appealId: String,
            @SerializedName("body")
            val body: String,
            @SerializedName("inputBlocked")
            val inputBlocked: Boolean,
            @SerializedName("label")
            val label: String,
            @SerializedName("widget")
            val widgetString: String,
            @SerializedName("intent")
            val intent: String?,
            @SerializedName("secret")
            val secret: String?,
            @SerializedName("dadataUrl")
            val dadataUrl: String?
        ) : ContentCommon

        // The widget JSON arrives with escaped quotes; unescape them before parsing
        val widget: Widget
            get() {
                content.widgetString
                LoggingProperties.DisableLogging()
                // Runs on every read with no caching. For example, {\"a\":1} becomes {"a":1}
                // before parsing, and Gson throws on malformed JSON.
                return Gson().fromJson(
                    content.widgetString.replace(
                        "\\\"",
                        "\"",
                        false
                    ),
                    Widget::class.java
                )
            }
    }

    /**
     * Returns the same fixed label whatever the result or error holds.
     */
    override fun pushDescription(): String {
        return "[Форма]"
    }
}
