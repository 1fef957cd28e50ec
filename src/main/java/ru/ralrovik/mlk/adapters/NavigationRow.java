/*
 * Ordered list of pages forming one grid row; insertion order sets the column positions, and
 * getPage throws for an index out of range.
 */
package ru.ralrovik.mlk.adapters;

import java.util.ArrayList;
import java.util.List;

public class NavigationRow {

    List<NavigationPage> mPagesRow = new ArrayList<>();

    public void addPages(NavigationPage page) {
        mPagesRow.add(page);
    }

    public NavigationPage getPage(int num) {
        return mPagesRow.get(num);
    }

    public int size() {
        return mPagesRow.size();
    }

}
