/*
 * Bus event carrying one chat message model for resending; the constructor stores the given
 * message reference without changing it.
 */
package ru.ralrovik.mlk.screen.support.chat.event;

import ru.ralrovik.mlk.screen.support.chat.model.ChatMessageModel;

public class OnResendMessageEvent {
    private ChatMessageModel message;

    public OnResendMessageEvent(ChatMessageModel messageText) {
        this.message = messageText;
    }

    public ChatMessageModel getMessage() {
        return message;
    }
}
