/*
 * Static entry points for driving the chat. Each send method builds the matching outgoing entity
 * (history page request, delivery receipt, message, typing start or stop) and passes it to
 * Chat.send. Opening, closing and URL lookup are forwarded to Chat.
 */
package ru.ralrovik.mlk.storage.chat.adapters;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.network.chat.ChatConfig;
import ru.ralrovik.mlk.storage.chat.entities.ChatDelivery;
import ru.ralrovik.mlk.storage.chat.entities.ChatHistoryRequest;
import ru.ralrovik.mlk.storage.chat.entities.ChatMessage;
import ru.ralrovik.mlk.storage.chat.entities.ChatSelectedElement;
import ru.ralrovik.mlk.storage.chat.entities.ChatTyping;
import ru.ralrovik.mlk.storage.chat.gateways.Chat;
import ru.ralrovik.mlk.storage.data.entities.DataEntityChatUrl;

public class ChatAdapter {

    public static void closeChat() {
        Chat.closeForce();
    }

    public static DataEntityChatUrl getCurrentUrl() {
        return Chat.getUrl();
    }

    public static void getHistory(int pageNumber) {
        Chat.send(new ChatHistoryRequest(pageNumber));
    }

    public static void openChat(TasksDisposer disposer, Chat.ChatListener listener) {
        Chat.open(disposer, listener);
    }

    /**
     * The receipt carries only the message id, and its status stays null.
     */
    public static void sendDelivery(ChatMessage message) {
        Chat.send(new ChatDelivery(message.getId()));
    }

    /**
     * A null id makes ChatMessage generate a random UUID. The cast throws ClassCastException if
     * Chat.send returns anything other than a ChatMessage.
     */
    public static ChatMessage sendMessage(String text, String id, ChatSelectedElement chatSelectedElement) {
        return (ChatMessage) Chat.send(new ChatMessage(text, id, chatSelectedElement));
    }

    public static void sendTypingStart() {
        Chat.send(new ChatTyping(ChatConfig.Type.TYPING_START));
    }

    public static void sendTypingStop() {
        Chat.send(new ChatTyping(ChatConfig.Type.TYPING_STOP));
    }
}
