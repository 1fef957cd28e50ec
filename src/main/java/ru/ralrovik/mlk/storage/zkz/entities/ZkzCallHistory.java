/*
 * Holds one page of ZKZ call history: the paging counters given to the constructor, plus the calls
 * on that page.
 */
package ru.ralrovik.mlk.storage.zkz.entities;

import java.util.List;

public class ZkzCallHistory {
    private final int totalItems;
    private final int totalPages;
    private final int currentPage;
    private final List<ZkzCall> calls;

    public ZkzCallHistory(int totalItems, int totalPages, int currentPage, List<ZkzCall> calls) {
        this.totalItems = totalItems;
        this.totalPages = totalPages;
        this.currentPage = currentPage;
        // The list is kept as passed, neither copied nor wrapped, so changes made by the caller or
        // through getCalls show up here.
        this.calls = calls;
    }

    public List<ZkzCall> getCalls() {
        return calls;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
