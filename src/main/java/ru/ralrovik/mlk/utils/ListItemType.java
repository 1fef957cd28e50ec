/*
 * Picks a background selector for a list row from its place in the list: top, middle or bottom.
 */
package ru.ralrovik.mlk.utils;

import ru.ralrovik.mlk.R;

public enum ListItemType {
    TOP {
        @Override
        public int getBackgroundResourceId() {
            return R.drawable.selector_round_rect_top ;
        }
    },
    MIDDLE {
        @Override
        public int getBackgroundResourceId() {
            return R.drawable.selector_rect;
        }
    },
    BOTTOM {
        @Override
        public int getBackgroundResourceId() {
            return R.drawable.selector_round_rect_bottom ;
        }
    };


    public abstract int getBackgroundResourceId();

    /**
     * The first check wins. With totalCount 3, positions 0, 1 and 2 give TOP, MIDDLE and BOTTOM,
     * but a single-row list gets TOP, never BOTTOM.
     */
    public static ListItemType from(int position, int totalCount) {
        return position == 0 ? TOP :
                position == totalCount - 1 ? BOTTOM :
                        MIDDLE;
    }
}
