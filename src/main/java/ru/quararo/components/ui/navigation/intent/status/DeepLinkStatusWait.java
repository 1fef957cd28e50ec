/*
 * Status that can be retried: repeat takes awaited data and returns the next status.
 */
package ru.quararo.components.ui.navigation.intent.status;

public interface DeepLinkStatusWait<DATA> extends DeepLinkStatus {
    DeepLinkStatus repeat(DATA data);
}
