/*
 * Collects widget package settings in two lists, summary and packages, and keeps one running count
 * of enabled packages across both. Packages enter through addSummary or addPackage, which count a
 * package that is already enabled. After that, their enabled state should change through enable so
 * the count follows it. An optional corporate-balance flag sits alongside, with null meaning
 * unset.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import ru.quararo.components.logic.entities.Entity;

public class EntityWidgetSettings implements Entity {

    private Boolean balanceCorp = null;
    private List<Package> summary = new ArrayList<>();
    private List<Package> packages = new ArrayList<>();
    /**
     * Counts enabled packages across both lists. It changes only through add and enable, so
     * appending to a list returned by a getter, or calling setEnabled on a package directly,
     * leaves the count unchanged.
     */
    private AtomicInteger enablers = new AtomicInteger(0);

    private void add(List<Package> to, Package pack) {
        to.add(pack);
        if (pack.isEnabled()) {
            enablers.incrementAndGet();
        }
    }

    public void addPackage(Package pack) {
        add(packages, pack);
    }

    public void addSummary(Package pack) {
        add(summary, pack);
    }

    /**
     * Sets the flag, moves the counter one step in the given direction and returns the new count,
     * without checking the package's previous state. For example, adding an enabled package gives
     * 1, enable(pack, false) gives 0, and enable(pack, true) gives 1 again. Two calls with true in
     * a row would give 2.
     */
    public int enable(Package pack, boolean enable) {
        pack.setEnabled(enable);
        return enable
                ? enablers.incrementAndGet()
                : enablers.decrementAndGet();
    }

    public int getEnablers() {
        return enablers.get();
    }

    public List<Package> getPackages() {
        return packages;
    }

    public List<Package> getSummary() {
        return summary;
    }

    public boolean hasBalanceCorp() {
        return balanceCorp != null;
    }

    public boolean hasPackages() {
        return hasListValue(packages);
    }

    public boolean hasSummary() {
        return hasListValue(summary);
    }

    /**
     * Unset reads as false; the null check runs before the Boolean is unboxed.
     */
    public boolean isBalanceCorp() {
        return hasBalanceCorp() && balanceCorp;
    }

    public void setBalanceCorp(boolean balanceCorp) {
        this.balanceCorp = balanceCorp;
    }

    public static class Package extends EntityWidgetPackage {

        private String name;
        private String rest;
        /**
         * Kept as a plain int beside the rest and total strings; nothing here derives it from
         * them.
         */
        private int restPercent = 0;
        private String total;
        private boolean unlim = false;
        private boolean enabled = false;
        private boolean locked = false;
        private boolean readOnly = false;

        public String getName() {
            return name;
        }

        public String getRest() {
            return rest;
        }

        public int getRestPercent() {
            return restPercent;
        }

        public String getTotal() {
            return total;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public boolean isLocked() {
            return locked;
        }

        public boolean isReadOnly() {
            return readOnly;
        }

        public boolean isUnlim() {
            return unlim;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setLocked(boolean locked) {
            this.locked = locked;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setReadOnly() {
            readOnly = true;
        }

        public void setRest(String rest) {
            this.rest = rest;
        }

        public void setRestPercent(int restPercent) {
            this.restPercent = restPercent;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setUnlim() {
            this.unlim = true;
        }
    }
}
