/*
 * Mutable widget configuration: an optional balanceCorp flag plus two string lists, summary and
 * packages, each with add, remove and membership checks.
 */
package ru.ralrovik.mlk.storage.sp.entities;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.utils.collections.UtilCollections;

public class SpEntityWidgetSettings {

    /**
     * A boxed Boolean gives three states: null means unset, which hasBalanceCorp() reports, and
     * isBalanceCorp() then returns false.
     */
    private Boolean balanceCorp = null;
    private List<String> summary = new ArrayList<>();
    private List<String> packages = new ArrayList<>();

    public void setBalanceCorp(Boolean balanceCorp) {
        this.balanceCorp = balanceCorp;
    }

    public boolean hasBalanceCorp() {
        return balanceCorp != null;
    }

    public boolean isBalanceCorp() {
        // hasBalanceCorp() runs first, so the Boolean is never unboxed while it is null.
        return hasBalanceCorp() && balanceCorp;
    }

    public List<String> getSummary() {
        return summary;
    }

    public void setSummary(List<String> summary) {
        this.summary = summary;
    }

    public void addSummary(String item) {
        summary.add(item);
    }

    public void removeSummary(String item) {
        // List.remove(Object) drops only the first equal entry, so a value added twice stays in
        // the list once.
        summary.remove(item);
    }

    public boolean hasSummary() {
        return !UtilCollections.isEmpty(summary);
    }

    public boolean hasSummary(String item) {
        // hasSummary() runs first, so contains is called only on a list that UtilCollections
        // reports as non-empty.
        return hasSummary() && summary.contains(item);
    }

    public List<String> getPackages() {
        return packages;
    }

    public void setPackages(List<String> packages) {
        this.packages = packages;
    }

    public void addPackage(String item) {
        packages.add(item);
    }

    public void removePackage(String item) {
        packages.remove(item);
    }

    public boolean hasPackages() {
        return !UtilCollections.isEmpty(packages);
    }

    public boolean hasPackage(String item) {
        return hasPackages() && packages.contains(item);
    }
}
