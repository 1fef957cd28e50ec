/*
 * Another waiting status typed on Void, so repeat receives no real data.
 */
package ru.quararo.components.ui.navigation.intent.status;

public interface DeepLinkStatusWaitAuthRefresh extends DeepLinkStatusWait<Void> {

}
