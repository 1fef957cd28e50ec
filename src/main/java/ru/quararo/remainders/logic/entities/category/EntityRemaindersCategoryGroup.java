/*
 * Extends a remainders category item with grouping data: a child count with its unit, a group
 * title, and flags for whether the group expands and whether its children carry a note. It has
 * only plain getters and setters, and every field stays 0, null or false until set.
 */
package ru.quararo.remainders.logic.entities.category;

public class EntityRemaindersCategoryGroup extends EntityRemaindersCategoryItem {

    private int childCount;
    private String childUnit;
    private String groupTitle;
    private boolean isExpandable;
    private boolean hasChildNote;

    public int getChildCount() {
        return childCount;
    }

    public String getChildUnit() {
        return childUnit;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public boolean hasChildNote() {
        return hasChildNote;
    }

    public boolean isExpandable() {
        return isExpandable;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public void setChildUnit(String childUnit) {
        this.childUnit = childUnit;
    }

    public void setExpandable(boolean expandable) {
        isExpandable = expandable;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public void setHasChildNote(boolean hasChildNote) {
        this.hasChildNote = hasChildNote;
    }
}
