/*
 * Holds the options split into two lists, free and paid, with only a toString that prints both.
 */
package ru.ralrovik.mlk.model.option;

import java.util.List;

public class OptionsCurrentListModel {
    public List<Option> free, paid;

    @Override
    public String toString() {
        return "OptionsCurrentListModel{" +
                "free=" + free +
                ", paid=" + paid +
                '}';
    }
}
