/*
 * Original multi-account item whose getSlaves and hasSlaves read slavesAvailableToSwitch; no
 * method here assigns that list, so it stays null unless set by other means.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

public class DataEntityMultiaccOriginal extends DataEntityMultiaccItem {

    private List<DataEntityMultiaccSlave> slavesAvailableToSwitch;

    public List<DataEntityMultiaccSlave> getSlaves() {
        return slavesAvailableToSwitch;
    }

    public boolean hasSlaves() {
        return hasListValue(slavesAvailableToSwitch);
    }
}
