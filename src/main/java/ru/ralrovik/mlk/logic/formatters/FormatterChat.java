package ru.ralrovik.mlk.logic.formatters;

import ru.ralrovik.mlk.logic.entities.EntityChatMessage;
import ru.ralrovik.mlk.network.chat.ChatConfig;
import ru.ralrovik.mlk.storage.chat.entities.ChatMessage;
import ru.ralrovik.mlk.storage.data.entities.DataEntityChatUrl;

/**
 * Chat message formatting: the operator's avatar link on the chat host, and the message text
 * (which may hold HTML) as styled text.
 */
public class FormatterChat {

    private FormatterHtml formatterHtml;

    /**
     * Null when the chat host or the avatar id is missing.
     */
    public String formatAvatarUrl(DataEntityChatUrl url, String avatarId) {
        if (url == null || !url.hasUrl() || avatarId == null || avatarId.isEmpty()) {
            return null;
        }
        return String.format(ChatConfig.URL.AVATAR, url.getUrl(), avatarId, url.hasJwt() ? url.getJwt() : "");
    }

    /**
     * A message without text keeps no formatted text.
     */
    public void formatMessageText(ChatMessage item, EntityChatMessage message) {
        if (item.hasData()) {
            if (formatterHtml == null) {
                formatterHtml = new FormatterHtml();
            }
            message.setDataFormatted(formatterHtml.format(item.getData()));
        } else {
            message.setDataFormatted(null);
        }
    }
}
