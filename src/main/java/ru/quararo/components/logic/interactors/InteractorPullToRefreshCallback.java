/*
 * Receives the single outcome of a pull-to-refresh: success, or an error text.
 */
package ru.quararo.components.logic.interactors;

import ru.zenbeno.architecture.logic.InteractorBaseCallback;

public interface InteractorPullToRefreshCallback extends InteractorBaseCallback {

    void success();
    void error(String text);
}
