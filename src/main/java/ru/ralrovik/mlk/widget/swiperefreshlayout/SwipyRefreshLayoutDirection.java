package ru.ralrovik.mlk.widget.swiperefreshlayout;

/**
 * The edge of a list that the user pulled to refresh it.
 */
public enum SwipyRefreshLayoutDirection {
    TOP,
    BOTTOM,
    BOTH
}
