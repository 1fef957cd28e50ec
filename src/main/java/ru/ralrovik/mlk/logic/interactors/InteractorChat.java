/*
 * Runs one chat session. open() registers a listener with ChatAdapter that routes each incoming
 * entity by its type to the message, history, delivery or typing handler, and every result is
 * reported through Callback. Outgoing messages stay in messagesUndelivered until a delivery
 * receipt or a failed send arrives, or until a once-per-second worker marks them FAIL after 30 s.
 * History is fetched page by page. While reconnecting, pages are buffered in messagesReconnect and
 * merged by finishReconnect. A 30 s connect timer calls connectionError unless the first normal
 * history page cancels it. open returns false until close resets chatOpened.
 */
package ru.ralrovik.mlk.logic.interactors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ru.quararo.components.logic.interactors.Interactor;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.interfaces.ITaskCancel;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.timer.Timer;
import ru.zenbeno.uikit.utils.format.UtilFormatDate;
import ru.ralrovik.mlk.logic.entities.EntityChatMessage;
import ru.ralrovik.mlk.logic.entities.EnumChatMessageStatus;
import ru.ralrovik.mlk.logic.formatters.FormatterChat;
import ru.ralrovik.mlk.logic.interactors.config.InteractorConfigImpl;
import ru.ralrovik.mlk.logic.selectors.SelectorChat;
import ru.ralrovik.mlk.network.chat.ChatConfig;
import ru.ralrovik.mlk.storage.chat.adapters.ChatAdapter;
import ru.ralrovik.mlk.storage.chat.entities.ChatDelivery;
import ru.ralrovik.mlk.storage.chat.entities.ChatElement;
import ru.ralrovik.mlk.storage.chat.entities.ChatEntity;
import ru.ralrovik.mlk.storage.chat.entities.ChatHistory;
import ru.ralrovik.mlk.storage.chat.entities.ChatHistoryPage;
import ru.ralrovik.mlk.storage.chat.entities.ChatItem;
import ru.ralrovik.mlk.storage.chat.entities.ChatMessage;
import ru.ralrovik.mlk.storage.chat.entities.ChatSelectedElement;
import ru.ralrovik.mlk.storage.chat.entities.ChatTyping;
import ru.ralrovik.mlk.storage.chat.gateways.Chat;
import ru.ralrovik.mlk.storage.data.entities.DataEntityChatUrl;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class InteractorChat extends Interactor {

    /**
     * Time in ms a message may stay undelivered. The worker checks every UNDELIVERED_CHECK ms, so
     * a failure shows between 30 and about 31 s after the message was created.
     */
    private static final int UNDELIVERED_WAIT = 30000;
    private static final int UNDELIVERED_CHECK = 1000;
    private static final int TYPING_STOP = 1000;
    /**
     * Measured by the worker from timeHistoryRequested. When it passes, the worker finishes the
     * reconnect or reports historyTimeout.
     */
    private static final int HISTORY_TIMEOUT = 30000;
    private static final int CONNECT_TIMEOUT = 30000;

    public interface Callback extends InteractorBaseCallback {
        void connected();
        void reconnect(boolean started);
        void connectionError();
        void history(List<EntityChatMessage> messages, boolean hasMore);
        void historyTimeout();
        void historyLost(List<EntityChatMessage> messages);
        void update(int position);
        void messageRemoved(int position);
        void message(EntityChatMessage message);
        void typingStart(String fio, String avatarUrl);
        void typingStop(String fio, String avatarUrl);
        void botList(List<ChatItem> items);
        void botListSmall(List<ChatItem> items);
        void inputChanged(boolean enable);

        @Override
        default void exception() {

        }
    }

    private Callback callback;
    private ChatHistory chatHistory;
    private TasksDisposer disposer;
    private FormatterChat formatter;

    private boolean chatOpened;
    /**
     * Set by the listener's reconnect event and cleared at the end of finishReconnect. While it is
     * set, connected callbacks are held back and history pages are buffered instead of shown.
     */
    private boolean reconnect;
    private List<EntityChatMessage> messagesReconnect = new ArrayList<>();
    private int historyPage = 0;
    /**
     * Page index used only during a reconnect. historyPage is advanced with it, so normal paging
     * carries on after the pages already fetched.
     */
    private int reconnectHistoryPage = 0;
    /**
     * A value of 0 means no history request is pending, so the worker skips the history timeout
     * check.
     */
    private long timeHistoryRequested;

    private ITaskCancel typingWait;
    private boolean typingStarted = false;
    private ITaskCancel connectTimeoutTimer;
    /**
     * Incremented on each open. Interval timers from earlier opens compare it against the value
     * they captured and return at once. It is volatile because the timer thread reads it.
     */
    private volatile int undeliveredGeneration = 0;

    /**
     * Shared by the timer worker, which removes entries while iterating, and by message, sent and
     * delivery, which put and remove entries.
     */
    private Map<String, EntityChatMessage> messagesUndelivered = new ConcurrentHashMap<>();

    public InteractorChat(Callback callback) {
        super(new InteractorConfigImpl());
        this.callback = callback;

        chatHistory = new ChatHistory();
    }

    /**
     * The null check keeps a second timer from stacking. The timer uses disposer, so open assigns
     * disposer before calling this.
     */
    private void startConnectTimeoutHandler() {
        if (connectTimeoutTimer == null) {
            connectTimeoutTimer = Timer.setWaitTimer(CONNECT_TIMEOUT, disposer, this::connectionError);
        }
    }

    private void stopConnectTimeoutHandler() {
        if (connectTimeoutTimer != null) {
            connectTimeoutTimer.cancel();
            connectTimeoutTimer = null;
        }
    }

    /**
     * When clearHistory is false, the history, the reconnect flag and the page counters are kept,
     * so a later open can continue the reconnect merge.
     */
    public boolean close(boolean clearHistory) {
        ChatAdapter.closeChat();
        messagesReconnect.clear();
        stopConnectTimeoutHandler();
        if (clearHistory) {
            chatHistory.clear();
            reconnect = false;
            historyPage = 0;
            reconnectHistoryPage = 0;
        }
        if (typingWait != null) {
            typingWait.cancel();
            typingWait = null;
        }
        typingStarted = false;
        chatOpened = false;
        timeHistoryRequested = 0;
        return true;
    }

    public boolean open(TasksDisposer disposer) {

        // A second open while the chat is open registers no new listener and returns false.
        if (chatOpened) return false;

        chatOpened = true;
        this.disposer = disposer;
        startConnectTimeoutHandler();

        ChatAdapter.openChat(disposer, new Chat.ChatListener() {
            @Override
            public void connected() {
                if (!reconnect) {
                    callback.connected();
                }
            }

            @Override
            public void message(ChatEntity entity) {
                incoming(entity);
            }

            @Override
            public void reconnect(int attempt) {
                InteractorChat.this.reconnect = true;
                // started is true only on the first attempt, where attempt is 0.
                callback.reconnect(attempt == 0);
            }

            @Override
            public void reconnectFailure() {
                InteractorChat.this.connectionError();
            }

            @Override
            public void sent(ChatEntity entity, boolean success) {
                InteractorChat.this.sent(entity, success);
            }
        });

        startUndeliveredWorker();

        return true;
    }

    private void startUndeliveredWorker() {
        // The generation is captured here so the timer created below can tell when a later open
        // has replaced it.
        final int generation = ++undeliveredGeneration;

        async(disposer, callback, publish -> {
            Timer.setIntervalTimer(UNDELIVERED_CHECK, disposer, () -> {
                if (generation != undeliveredGeneration) return;
                long currentTime = System.currentTimeMillis();
                for (Iterator<EntityChatMessage> it = messagesUndelivered.values().iterator(); it.hasNext();) {
                    EntityChatMessage entity = it.next();
                    // Example: a message created at t=0 is checked at t=30001. The difference
                    // exceeds 30000, so the message is removed, set to FAIL, and its row is
                    // refreshed.
                    if (currentTime - entity.getCreatedTime() > UNDELIVERED_WAIT) {
                        it.remove();
                        entity.setStatus(EnumChatMessageStatus.FAIL);

                        publish.post(() -> chatHistory.getPosition(entity.getId(), position -> callback.update(position)));
                    }
                }
                // After a history timeout during a reconnect, whatever pages were buffered are
                // merged as they are.
                if (timeHistoryRequested != 0 && currentTime - timeHistoryRequested > HISTORY_TIMEOUT) {
                    timeHistoryRequested = 0;
                    if (reconnect) {
                        finishReconnect(publish);
                    } else {
                        publish.post(() -> callback.historyTimeout());
                    }
                }
            });
        });
    }

    private void history(ChatHistoryPage entity) {
        // A page with null messages is handled as an empty page.
        List<ChatMessage> messages = entity.getMessages() == null ? new ArrayList<>() : entity.getMessages();
        List<EntityChatMessage> list = new ArrayList<>();
        timeHistoryRequested = 0;

        async(disposer, callback, publish -> {

            for (ChatMessage item : messages) {
                list.add(formatMessage(item, ChatAdapter.getCurrentUrl()));
            }

            Collections.reverse(list);

            if (reconnect) {
                messagesReconnect.addAll(list);

                boolean sentFound = false;

                for (EntityChatMessage message : list) {
                    // Reconnect paging stops at the first page that contains an outgoing message
                    // already SENT or SUCCESS. Example: page 0 holds only incoming messages and
                    // hasMore is true, so both counters are incremented and page 1 is requested.
                    // If page 1 holds a delivered outgoing message, the buffer is merged.
                    if (message.isOutgoing() && (message.isSent() || message.isDelivered())) {
                        sentFound = true;
                        break;
                    }
                }

                if (!sentFound && entity.hasMore()) {
                    publish.post(() -> {
                        historyPage++;
                        reconnectHistoryPage++;
                        history();
                    });
                } else {
                    finishReconnect(publish);
                }

            } else {
                // The first normal history page cancels the connect timeout.
                stopConnectTimeoutHandler();
                historyPage++;

                chatHistory.addMessages(list, false, (messagesAll, messagesAdded) ->
                        publish.post(() -> {
                            EntityChatMessage entityChatMessage;
                            for (Iterator<EntityChatMessage> it = messagesAdded.iterator(); it.hasNext();) {
                                entityChatMessage = it.next();
                                // A merged copy with SUCCESS status means the message reached the
                                // server, so it stops being tracked and cannot be failed by the
                                // worker.
                                if (entityChatMessage.isDelivered()) {
                                    messagesUndelivered.remove(entityChatMessage.getId());
                                }

                                chatHistory.getPosition(entityChatMessage.getId(), position -> callback.update(position));
                            }

                            callback.history(messagesAll, entity.hasMore());
                        }));
            }
        });
    }

    private void finishReconnect(BaseInteractor.TaskPublish publish) {
        stopConnectTimeoutHandler();
        // If the chat was closed meanwhile, nothing is merged. close also empties
        // messagesReconnect.
        if (!chatOpened) return;

        chatHistory.addMessages(messagesReconnect, true, (messagesAll, messagesAdded) ->
                publish.post(() -> {

                    // The buffer is cleared before the callbacks run, so a later reconnect starts
                    // with an empty buffer.
                    messagesReconnect.clear();

                    for (EntityChatMessage message : messagesAdded) {
                        if (message.isDelivered()) {
                            messagesUndelivered.remove(message.getId());
                        }

                        chatHistory.getPosition(message.getId(), position -> callback.update(position));
                    }

                    callback.historyLost(messagesAll);
                    // reconnect is cleared only after historyLost. connected is then reported,
                    // since the listener held it back during the reconnect.
                    reconnect = false;
                    reconnectHistoryPage = 0;
                    callback.connected();
                }));
    }

    private void connectionError() {

        // While Data.isHold() is true, the timer is restarted, which postpones the error by
        // another CONNECT_TIMEOUT.
        if (Data.isHold()) {
            stopConnectTimeoutHandler();
            startConnectTimeoutHandler();
        } else {
            // History is cleared only when not reconnecting. During a reconnect it is kept for the
            // merge.
            close(reconnect ? false : true);
            callback.connectionError();
        }
    }

    /**
     * Entities of any other type are ignored.
     */
    private void incoming(ChatEntity entity) {
        if (entity instanceof ChatMessage) {
            message((ChatMessage) entity);
        } else if (entity instanceof ChatHistoryPage) {
            history((ChatHistoryPage) entity);
        } else if (entity instanceof ChatDelivery) {
            delivery((ChatDelivery) entity);
        } else if (entity instanceof ChatTyping) {
            typing((ChatTyping) entity);
        }
    }

    /**
     * A successful send only refreshes the row and keeps the message tracked until its delivery
     * arrives. A failed send marks it FAIL and stops tracking it.
     */
    private void sent(ChatEntity entity, boolean success) {
        if (entity instanceof ChatMessage) {
            EntityChatMessage entityMessage = messagesUndelivered.get(((ChatMessage) entity).getId());
            if (entityMessage != null) {
                if (!success) {
                    entityMessage.setStatus(EnumChatMessageStatus.FAIL);
                    messagesUndelivered.remove(entityMessage.getId());
                }

                chatHistory.getPosition(entityMessage.getId(), position -> callback.update(position));
            }
        }
    }

    /**
     * Ids that are no longer tracked, for example ones the worker already failed, are ignored. A
     * receipt with no status sets SENT.
     */
    private void delivery(ChatDelivery entity) {
        EntityChatMessage entityMessage = messagesUndelivered.get(entity.getMessageId());
        if (entityMessage != null) {
            entityMessage.setStatus(entity.hasStatus() ? SelectorChat.getStatus(entity.getStatus()) : EnumChatMessageStatus.SENT);
            messagesUndelivered.remove(entityMessage.getId());

            chatHistory.getPosition(entityMessage.getId(), position -> callback.update(position));
        }
    }

    private FormatterChat formatter() {
        if (formatter == null) {
            formatter = new FormatterChat();
        }

        return formatter;
    }

    /**
     * The message is added to the history before the callback is posted. Incoming messages then
     * update the input state and the bot menus.
     */
    private void newMessage(EntityChatMessage entityMessage, BaseInteractor.TaskPublish publish) {
        chatHistory.addMessage(entityMessage);
        publish.post(() -> {
            callback.message(entityMessage);
            if (entityMessage.isIncoming()) {
                processMessage(entityMessage.getDataEntity());
            }
        });
    }

    private void processMessage(ChatMessage dataEntity) {

        // Input stays enabled unless the message carries the flag and the flag is false. A missing
        // flag gives true.
        callback.inputChanged(!dataEntity.hasInputTextEnable() || dataEntity.getIsInputTextEnable());

        // An error on any element suppresses every menu from that message.
        if (dataEntity.hasChatElements() && !hasChatElementError(dataEntity.getChatElements())) {
            //формируем меню
            for (ChatElement chatElement : dataEntity.getChatElements()) {
                if ("button".equals(chatElement.getElementType()) && chatElement.hasItems()) {
                    // An action type of "list" goes to botList. Any other action type, including
                    // null, goes to botListSmall.
                    if ("list".equals(chatElement.getActionType())) {
                        callback.botList(chatElement.getItems());
                    } else {
                        callback.botListSmall(chatElement.getItems());
                    }
                }
            }
        }
    }

    private boolean hasChatElementError(List<ChatElement> chatElements) {
        for (ChatElement element : chatElements) {
            if (element.hasErrorCode() || element.hasErrorMessage()) return true;
        }

        return false;
    }

    private void message(ChatMessage item) {
        // The delivery receipt is sent before the message is formatted or shown.
        ChatAdapter.sendDelivery(item);

        async(disposer, callback, publish -> newMessage(formatMessage(item, ChatAdapter.getCurrentUrl()), publish));
    }

    private void typing(ChatTyping dataEntity) {
        String avatarUrl = formatter().formatAvatarUrl(ChatAdapter.getCurrentUrl(), dataEntity.getAvatarId());

        if (dataEntity.isStarted()) {
            callback.typingStart(dataEntity.getName(), avatarUrl);
        } else if (dataEntity.isStopped()) {
            callback.typingStop(dataEntity.getName(), avatarUrl);
        }
    }

    public EntityChatMessage formatMessage(ChatMessage item, DataEntityChatUrl url) {
        return formatMessage(item, url, true);
    }

    /**
     * Passing false for formatText lets the caller set the message's date, time and direction
     * before the text is formatted, as message(String, String, ChatSelectedElement) does.
     */
    public EntityChatMessage formatMessage(ChatMessage item, DataEntityChatUrl url, boolean formatText) {
        EntityChatMessage message = new EntityChatMessage(item);

        message.setStatus(SelectorChat.getStatus(item.getStatus()));
        message.setAvatarUrl(formatter().formatAvatarUrl(url, item.getAvatar()));

        if (formatText) {
            formatter().formatMessageText(item, message);
        }

        return message;
    }

    /**
     * Sends typing start once per burst. Each call restarts the 1 s stop timer. Example: calls at
     * 0, 400 and 900 ms send one start, and the stop follows at 1900 ms.
     */
    public void typing() {
        if (!typingStarted) {
            typingStarted = true;
            ChatAdapter.sendTypingStart();
        }
        if (typingWait != null) {
            typingWait.cancel();
        }
        typingWait = Timer.setWaitTimer(TYPING_STOP, disposer, () -> {
            typingStarted = false;
            ChatAdapter.sendTypingStop();
        });
    }

    public void history() {
        // The page requested depends on whether a reconnect is in progress.
        ChatAdapter.getHistory(reconnect ? reconnectHistoryPage : historyPage);
        timeHistoryRequested = System.currentTimeMillis();
    }

    public void message(String text) {
        message(text, null, null);
    }

    public void message(ChatItem item) {
        message(item.getElementName(), null, new ChatSelectedElement("button", item.getValue()));
    }

    /**
     * The message is registered in messagesUndelivered synchronously, before the async step, so an
     * early sent or delivery event can find it by id.
     */
    public void message(String text, String msgId, ChatSelectedElement selectedChatElement) {
        ChatMessage item = ChatAdapter.sendMessage(text, msgId, selectedChatElement);
        EntityChatMessage entityMessage = formatMessage(item, ChatAdapter.getCurrentUrl(), false);

        messagesUndelivered.put(item.getId(), entityMessage);

        async(disposer, callback, publish -> {

            Date date = new Date();
            item.setDate(UtilFormatDate.getHumanDay(date, true));
            item.setTime(UtilFormatDate.getHumanTime(date));
            item.setDir(ChatConfig.Dir.OUTGOING);

            // POSTED replaces the status SelectorChat derived from the new item, marking the
            // message as sent locally but not yet confirmed.
            entityMessage.setStatus(EnumChatMessageStatus.POSTED);

            formatter().formatMessageText(item, entityMessage);

            newMessage(entityMessage, publish);
        });
    }

    /**
     * Removes the old entry and reports its removed and updated positions. It then sends the same
     * text, id and selected element again as a new undelivered message.
     */
    public void resend(EntityChatMessage entity) {

        async(disposer, callback, publish -> {
            chatHistory.deleteMessage(entity, (removed, updated) -> publish.post(() -> {
                if (removed != null) {
                    callback.messageRemoved(removed);
                }
                if (updated != null) {
                    callback.update(updated);
                }
                message(entity.getDataEntity().getData(), entity.getId(),
                        entity.getDataEntity().getSelectedChatElement());
            }));
        });
    }

}
