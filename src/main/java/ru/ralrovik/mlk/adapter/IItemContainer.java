/*
 * Gives row backgrounds access to the list's row count and to which rows are items.
 */
package ru.ralrovik.mlk.adapter;

public interface IItemContainer {
    int getCount();
    boolean isItem(int pos);
}
