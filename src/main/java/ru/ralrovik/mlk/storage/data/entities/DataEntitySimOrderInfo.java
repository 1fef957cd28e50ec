/*
 * Extends DataEntityOrderInfo with the chosen number's details; hasNumberInfo only tests that
 * field for null.
 */
package ru.ralrovik.mlk.storage.data.entities;

public class DataEntitySimOrderInfo extends DataEntityOrderInfo {

    private DataEntitySimNumberInfo numberInfo;

    public DataEntitySimNumberInfo getNumberInfo() {
        return numberInfo;
    }

    public boolean hasNumberInfo() {
        return numberInfo != null;
    }
}
