/*
 * Maps a page index of the SIM activation instruction to resource ids through one shared table.
 * Each public getter asks value for a fixed column of the row at that index: title, short title,
 * text, then picture. A new page is one more row of four ids in that order, and the valid index
 * range grows with the table's length.
 */
package ru.ralrovik.mlk.logic.selectors;

import ru.ralrovik.mlk.R;

/**
 * The pages of the SIM activation (teleport) instruction, by page index 0 to 5: title, short title
 * (the modal's header), text and picture. Another index gives null.
 */
public class SelectorTeleportInstruction {

    /**
     * Rows are pages in display order. Every row must hold exactly four ids, since the getters
     * read columns 0 to 3 without checking the row's length.
     */
    private static final int[][] PAGES = {
            {R.string.teleport_instruction_1_title, R.string.teleport_instruction_1_title_short, R.string.teleport_instruction_1_text, R.drawable.teleport_instruction_1},
            {R.string.teleport_instruction_2_title, R.string.teleport_instruction_2_title_short, R.string.teleport_instruction_2_text, R.drawable.teleport_instruction_2},
            {R.string.teleport_instruction_3_title, R.string.teleport_instruction_3_title_short, R.string.teleport_instruction_3_text, R.drawable.teleport_instruction_3},
            {R.string.teleport_instruction_4_title, R.string.teleport_instruction_4_title_short, R.string.teleport_instruction_4_text, R.drawable.teleport_instruction_4},
            {R.string.teleport_instruction_5_title, R.string.teleport_instruction_5_title_short, R.string.teleport_instruction_5_text, R.drawable.teleport_instruction_5},
            {R.string.teleport_instruction_6_title, R.string.teleport_instruction_6_title_short, R.string.teleport_instruction_6_text, R.drawable.teleport_instruction_6},
    };

    public static Integer getTitle(int state) {
        return value(state, 0);
    }

    public static Integer getTitleShort(int state) {
        return value(state, 1);
    }

    public static Integer getText(int state) {
        return value(state, 2);
    }

    public static Integer getImage(int state) {
        return value(state, 3);
    }

    /**
     * Only the row index is checked. For state 2 and column 3 it returns the third page's picture;
     * for -1 or 6 it returns null. The getters therefore return Integer, and callers must handle
     * null before unboxing.
     */
    private static Integer value(int state, int column) {
        return state >= 0 && state < PAGES.length ? PAGES[state][column] : null;
    }
}
