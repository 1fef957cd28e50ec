/*
 * Maps the Russian frequency names for monthly, weekly and daily to ids 3, 2 and 1. Any other text
 * gives 0.
 */
package ru.ralrovik.mlk.logic.selectors;

public class SelectorMegadisk {

    public static int getFrequencyId(String freqCode) {
        // A null code throws NullPointerException here, as a switch on a null String does.
        switch (freqCode) {
            case "Ежемесячно" : return 3;
            case "Еженедельно" : return 2;
            case "Ежедневно" : return 1;
        }
        return 0;
    }

}
