/*
 * Carries the boolean connection outcome that ChatFragmentReceiver reads from a connection-result
 * broadcast and posts on the bus.
 */
package ru.ralrovik.mlk.screen.support.chat.event;

public class OnConnectionResultEvent {

    private boolean isConnected;

    public OnConnectionResultEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }

    public boolean isConnected() {
        return isConnected;
    }
}
