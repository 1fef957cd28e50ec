/*
 * Maps a numeric delivery status to one of the ChatConfig.Delivery strings. It returns null for a
 * null status and falls back to POSTED for any code it does not recognise.
 */
package ru.ralrovik.mlk.logic.selectors;

import ru.ralrovik.mlk.network.chat.ChatConfig;

public class SelectorChat {

    public static String getStatus(Integer delivery) {
        if (delivery == null) {
            return null;
        }

        // The number's decimal text is matched, so 1 gives "1" (SUCCESS) and -1 gives SENT, while
        // 7 or -2 reach the POSTED fallback.
        switch (delivery.toString()) {
            case ChatConfig.Delivery.FAIL:
                return ChatConfig.Delivery.FAIL;
            case ChatConfig.Delivery.SENT:
                return ChatConfig.Delivery.SENT;
            case ChatConfig.Delivery.SUCCESS:
                return ChatConfig.Delivery.SUCCESS;
        }
        return ChatConfig.Delivery.POSTED;
    }
}
