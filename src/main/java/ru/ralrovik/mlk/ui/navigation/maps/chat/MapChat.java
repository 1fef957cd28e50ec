/*
 * Routes link requests from the chat screen: each href the screen asks to open is handed unchanged
 * to the inherited openUrl.
 */
package ru.ralrovik.mlk.ui.navigation.maps.chat;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.chat.ScreenChat;

public class MapChat extends Map implements ScreenChat.Navigation {

    public MapChat(NavigationController controller) {
        super(controller);
    }

    @Override
    public void open(String href) {
        openUrl(href);
    }
}
