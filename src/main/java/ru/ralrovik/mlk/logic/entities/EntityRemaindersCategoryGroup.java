/*
 * Extends a remainders category item with group data: a title, whether the group expands, whether
 * its children have a note, and a child count with its unit. As a subclass it carries all the item
 * fields too and can be passed wherever an item is expected.
 */
package ru.ralrovik.mlk.logic.entities;

public class EntityRemaindersCategoryGroup extends EntityRemaindersCategoryItem {

    private String groupTitle;
    private boolean isExpandable;
    private boolean hasChildNote;
    /**
     * This is an int, so it is 0 until set. The count is stored directly, not computed from any
     * list of children.
     */
    private int childCount;
    private String childUnit;

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public boolean isExpandable() {
        return isExpandable;
    }

    public void setExpandable(boolean expandable) {
        isExpandable = expandable;
    }

    public boolean hasChildNote() {
        return hasChildNote;
    }

    public void setHasChildNote(boolean hasChildNote) {
        this.hasChildNote = hasChildNote;
    }

    public int getChildCount() {
        return childCount;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public String getChildUnit() {
        return childUnit;
    }

    public void setChildUnit(String childUnit) {
        this.childUnit = childUnit;
    }
}
