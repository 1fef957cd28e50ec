/*
 * Deep link status with no state or methods; only its type matters.
 */
package ru.quararo.components.ui.navigation.intent.status;

public class DeepLinkStatusNeedLogout implements DeepLinkStatus {

}
