/*
 * Contract for an interests block that is prepared and told whether a next action follows.
 */
package ru.quararo.interests.api.ui.blocks;

public interface BlockInterests {

    void prepare(boolean hasNextAction);
}
