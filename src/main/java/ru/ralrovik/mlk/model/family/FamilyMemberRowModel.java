/*
 * Section for a headed list: a header string over a list of family members, both stored as given
 * and replaceable through the setters.
 */
package ru.ralrovik.mlk.model.family;

import eu.branebex.labs.android.robotools.content.Model;

import java.util.List;

import ru.ralrovik.mlk.adapter.HeadedLists;

public class FamilyMemberRowModel extends Model implements HeadedLists.IHeadedItems {

    private List<FamilyMember> membersList;
    private String head;

    public FamilyMemberRowModel(List<FamilyMember> membersList, String head) {
        this.membersList = membersList;
        this.head = head;
    }

    @Override
    public String getHead() {
        return head;
    }

    /**
     * Returns the stored list itself, so changes made to it show up in the section.
     */
    @Override
    public List<FamilyMember> getItems() {
        return membersList;
    }

    public void setMembersList(List<FamilyMember> membersList) {
        this.membersList = membersList;
    }

    public void setHead(String head) {
        this.head = head;
    }
}
