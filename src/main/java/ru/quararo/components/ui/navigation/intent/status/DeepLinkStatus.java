/*
 * Marker type for deep link outcomes; it declares no methods.
 */
package ru.quararo.components.ui.navigation.intent.status;

public interface DeepLinkStatus {
}
