/*
 * Contract for a game center block with one prepare method that takes an asyncLoading flag.
 */
package ru.quararo.gamecenter.api.ui;

public interface BlockGameCenter {

    void prepare(boolean asyncLoading);
}
