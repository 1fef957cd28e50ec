/*
 * Declares a single lookup that returns null for every pack name.
 */
package ru.ralrovik.mlk.logic.selectors;

public class SelectorOdr {

    public static Integer getSectionName(String packName) {
        return null;
    }
}
