/*
 * Current multi-account item that extends DataEntityMultiaccItem with a list of master strings and
 * a list of slave entries. Both lists are stored by reference as given, and their presence tests
 * delegate to the inherited hasListValue check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

public class DataEntityMultiaccCurrent extends DataEntityMultiaccItem {

    private List<String> masters;
    private List<DataEntityMultiaccSlave> slaves;

    public List<String> getMasters() {
        return masters;
    }

    public void setMasters(List<String> masters) {
        this.masters = masters;
    }

    public boolean hasMasters() {
        return hasListValue(masters);
    }

    public List<DataEntityMultiaccSlave> getSlaves() {
        return slaves;
    }

    public void setSlaves(List<DataEntityMultiaccSlave> slaves) {
        this.slaves = slaves;
    }

    public boolean hasSlaves() {
        return hasListValue(slaves);
    }
}
