/*
 * Waiting status whose repeat takes Void, so no real data is passed.
 */
package ru.quararo.components.ui.navigation.intent.status;

public interface DeepLinkStatusWaitAuth extends DeepLinkStatusWait<Void> {
}
