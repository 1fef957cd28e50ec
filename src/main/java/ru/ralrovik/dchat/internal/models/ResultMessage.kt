/*
 * Gson-mapped reply that holds either an error string or a result event with its sender, type,
 * timestamp and content. pushDescription reads the result's type and content and turns them into
 * short notification text. It falls back to a generic phrase when there is nothing to show.
 */
package ru.ralrovik.dchat.internal.models

import com.google.gson.annotations.SerializedName

data class ResultMessage(
  @SerializedName("error") override val error: String?,
  @SerializedName("result") override val result: Result?
) : ResultMessageCommon {

  data class Result(
    @SerializedName("eventId") override val eventId: String,
    @SerializedName("sender") val sender: Sender,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("channel") val channel: String?,
    @SerializedName("timestamp") override val timestamp: String,
    @SerializedName("type") override val type: MessageItem.Type,
    @SerializedName("content") override val content: Content
  ) : ResultCommon {

    data class Content(
      @SerializedName("messageId") val messageId: String?,
      @SerializedName("body") val body: String?,
      @SerializedName("appealId") val appealId: String?,
      @SerializedName("channel") val channel: String?,
      @SerializedName("buttonLabel") val buttonLabel: String?,
      @SerializedName("buttons") val buttons: List<ButtonItem>?,
      @SerializedName("attachments") val attachments: List<AttachmentItem>?,
      @SerializedName("inputBlocked") val inputBlocked: Boolean?,
      @SerializedName("sendingId") val sendingId: String?,
      @SerializedName("status") val status: String?,
      @SerializedName("variant") val variant: String?
    ) : ContentCommon
  }

  /**
   * Returns null when there is no result or when the type is neither MESSAGE_TEXT nor BUTTONS.
   * Inside each branch, result is smart-cast to non-null, because matching a type proves it
   * exists.
   */
  override fun pushDescription(): String? {
    return when (result?.type) {
      MessageItem.Type.MESSAGE_TEXT -> {
        val text = result.content.body
        val attachmentsSize = result.content.attachments?.size

        // A missing or empty list gives no attachment label
        val attachmentText = when (attachmentsSize) {
          null, 0 -> null
          1 -> "[Вложение]"
          else -> "[Вложения]"
        }

        val notificationText = when {
          // Body and label are joined with a space and then trimmed. For example, "Hi" with one
          // attachment gives "Hi [Вложение]", and a null body with two attachments gives
          // "[Вложения]". The generic text is used only when both are null.
          text != null || attachmentText != null -> "${text.orEmpty()} ${attachmentText.orEmpty()}"
          else -> "Новое сообщение"
        }.trim()

        notificationText
      }

      // Button events show their label, or the generic text if the label is absent.
      MessageItem.Type.BUTTONS -> result.content.buttonLabel ?: "Новое сообщение"

      else -> null
    }
  }
}
