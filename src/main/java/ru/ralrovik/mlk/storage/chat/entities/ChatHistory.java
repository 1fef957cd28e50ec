/*
 * Keeps the conversation as two parallel lists, messages and their ids, with the newest message at
 * index 0, so every position in one list matches the other. Single messages are pushed to the
 * front, and batches are merged at either the front or the back. Duplicates are dropped and known
 * ids only get a status update. Each stored message records whether its date and sender differ
 * from the entry just after it, and inserts and deletions recompute those flags for neighbours.
 * Results go out through callbacks, and every public method is synchronized on the instance.
 */
package ru.ralrovik.mlk.storage.chat.entities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.logic.entities.EntityChatMessage;
import ru.ralrovik.mlk.logic.selectors.SelectorChat;

public class ChatHistory {

    @FunctionalInterface
    public interface IMessagesListener {
        /**
         * added holds new messages in insertion order, and updated holds the incoming copies whose
         * ids were already stored.
         */
        void onMessages(List<EntityChatMessage> added, List<EntityChatMessage> updated);
    }

    @FunctionalInterface
    public interface IDeleteListener {
        /**
         * deletePosition is the index removed. updatePosition is the index whose flags were
         * recomputed, or null when the first entry was deleted.
         */
        void onDelete(Integer deletePosition, Integer updatePosition);
    }

    private List<EntityChatMessage> messages = new LinkedList<>();
    /**
     * Must stay index-aligned with messages, so every insert and remove touches both lists at the
     * same position.
     */
    private List<String> messagesIds = new LinkedList<>();

    /**
     * Keeps the lowest-index copy of each id and removes the rest, scanning from the end so the
     * map always holds the smallest index seen. Example: ids [a, b, a] mark index 2, leaving [a,
     * b], and [a, a, a] mark 2 and 1, leaving [a]. Entries with a null id are never removed.
     */
    private void removeDuplicates(List<EntityChatMessage> messages) {
        HashMap<String, Integer> ids = new HashMap<>();
        ArrayList<Integer> duplicates = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            String id = messages.get(i).getId();
            if (id != null) {
                Integer oldIndex = ids.get(id);
                if (oldIndex != null) {
                    duplicates.add(oldIndex);
                }
                ids.put(id, i);
            }
        }
        // Remove from the highest index down so earlier removals don't shift later ones
        Collections.sort(duplicates, Collections.reverseOrder());
        for (Integer i : duplicates) {
            messages.remove(i.intValue());
        }
    }

    /**
     * Flags message as starting a new date or sender group when it has that value and the value
     * differs from compared's. With no compared entry, any present value counts as different.
     */
    private void setMessageDateAndSenderDiff(EntityChatMessage message, EntityChatMessage compared) {
        ChatMessage msg = message.getDataEntity();

        ChatMessage cmp = compared != null ? compared.getDataEntity() : null;
        Integer comparedDir = cmp != null ? cmp.getDir() : null;
        String comparedDate = cmp != null ? cmp.getDate() : null;

        message.setDateDiffers(msg.hasDate() && !msg.getDate().equals(comparedDate));
        message.setSenderDiffers(msg.hasDir() && !msg.getDir().equals(comparedDir));
    }

    public synchronized void addMessage(EntityChatMessage message) {
        if (messagesIds.contains(message.getId())) {
            return;
        }
        // The very first stored message always starts a date group. Later ones have both flags
        // recomputed against the current front.
        message.setDateDiffers(messagesIds.isEmpty());

        EntityChatMessage prevMessage = !messages.isEmpty() ? messages.get(0) : null;
        if (prevMessage != null) {
            setMessageDateAndSenderDiff(message, prevMessage);
        }

        messages.add(0, message);
        messagesIds.add(0, message.getId());
    }

    public synchronized void addMessages(List<EntityChatMessage> messages, boolean prepend, IMessagesListener listener) {
        removeDuplicates(messages);

        List<EntityChatMessage> added = new ArrayList<>();
        List<EntityChatMessage> updated = new ArrayList<>();
        EntityChatMessage prevMessage = prepend && !this.messages.isEmpty() ? this.messages.get(0) : null;

        for (int i = 0; i < messages.size(); i++) {
            EntityChatMessage message = messages.get(i);
            // Known ids are not re-added. The cached entry only gets its status mapped through
            // SelectorChat, and the incoming copy goes to updated.
            int index = messagesIds.indexOf(message.getId());
            if (index >= 0) {
                EntityChatMessage cachedMessage = this.messages.get(index);
                cachedMessage.setStatus(SelectorChat.getStatus(message.getDataEntity().getStatus()));
                updated.add(message);
            } else {
                // Each new message is compared with the one after it in the batch. The batch's
                // last entry is compared with the current front when prepending, or with nothing
                // when appending.
                EntityChatMessage prev = i < messages.size() - 1 ? messages.get(i + 1) : prevMessage;
                setMessageDateAndSenderDiff(message, prev);
                added.add(message);
            }
        }

        if (!prepend) {
            EntityChatMessage lastMessage = !this.messages.isEmpty() ? this.messages.get(this.messages.size() - 1) : null;
            // Appending places added[0] right after the old last entry, so that entry's flags are
            // recomputed against it.
            if (lastMessage != null && !added.isEmpty()) {
                setMessageDateAndSenderDiff(lastMessage, added.get(0));
            }
            for (int i = 0; i < added.size(); i++) {
                EntityChatMessage message = added.get(i);
                this.messages.add(message);
                messagesIds.add(message.getId());
            }
        } else {
            // Inserting in reverse keeps the batch's order at the front, so added[0] ends at index
            // 0.
            for (int i = added.size() - 1; i >= 0; i--) {
                EntityChatMessage message = added.get(i);
                this.messages.add(0, message);
                messagesIds.add(0, message.getId());
            }
        }

        listener.onMessages(added, updated);
    }

    public synchronized void clear() {
        messages.clear();
        messagesIds.clear();
    }

    public synchronized void deleteMessage(EntityChatMessage message, IDeleteListener listener) {
        // Unknown ids are ignored and the listener is not called.
        int index = messagesIds.indexOf(message.getId());
        if (index < 0) {
            return;
        }
        messages.remove(index);
        messagesIds.remove(index);

        Integer updatePosition = null;
        // The newer neighbour at index - 1 is now followed by what was at index + 1. Example:
        // deleting b from [c, b, a] gives [c, a], recomputes c against a and reports (1, 0).
        // Deleting the last entry compares its neighbour with nothing.
        if (index >= 1) {
            updatePosition = index - 1;
            setMessageDateAndSenderDiff(messages.get(updatePosition), index < messages.size() ? messages.get(index) : null);
        }

        listener.onDelete(index, updatePosition);
    }

    public synchronized void getPosition(String id, IValueListener<Integer> listener) {
        // The listener is called only when the id is stored.
        int position = messagesIds.indexOf(id);
        if (position >= 0) {
            listener.value(position);
        }
    }
}
