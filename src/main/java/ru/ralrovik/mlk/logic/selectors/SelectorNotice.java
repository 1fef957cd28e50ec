package ru.ralrovik.mlk.logic.selectors;

public class SelectorNotice {

    // Notice theme id: 1 for the standard theme, 2 otherwise
    public static int getTheme(String theme) {
        // Matches only the exact spelling STANDART. Null also gives 2.
        return "STANDART".equals(theme) ? 1 : 2;
    }

}
