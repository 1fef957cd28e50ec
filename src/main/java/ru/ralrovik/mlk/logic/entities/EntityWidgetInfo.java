/*
 * Models widget contents as an optional balance and an ordered list of packages. Balance holds the
 * sum as separate amount and cents strings, with one-way negative and infinity flags and a
 * three-state corporate flag. Package holds a name, value and unit, plus a summary flag fixed at
 * construction. Packages are appended through addPackage and read through getPackages, which
 * returns the same list object.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityWidgetInfo implements Entity {

    private Balance balance;
    /**
     * Created empty, so hasPackages and getPackages never see null. There is no setter, so the
     * list is filled only by addPackage or by callers changing the list that getPackages returns.
     */
    private List<Package> packages = new ArrayList<>();

    /**
     * Synchronized on this object. getPackages hands out the list itself, and reads through it
     * take no part in that lock.
     */
    public synchronized void addPackage(Package pack) {
        packages.add(pack);
    }

    public Balance getBalance() {
        return balance;
    }

    public List<Package> getPackages() {
        return packages;
    }

    public boolean hasBalance() {
        return balance != null;
    }

    public boolean hasPackages() {
        return hasListValue(packages);
    }

    public void setBalance(Balance balance) {
        this.balance = balance;
    }

    public static class Balance implements Entity {

        private String amount;
        private String cents;
        /**
         * Null means the corporate status is unknown; hasCorp tells that case apart from an
         * explicit false.
         */
        private Boolean isCorp = null;
        private boolean negative = false;
        private boolean infinity = false;

        public String getAmount() {
            return amount;
        }

        public String getCents() {
            return cents;
        }

        public boolean hasAmount() {
            return hasStringValue(amount);
        }

        public boolean hasCents() {
            return hasStringValue(cents);
        }

        public boolean hasCorp() {
            return isCorp != null;
        }

        /**
         * An unknown status reads as false. hasCorp() short-circuits before the Boolean is
         * unboxed, so a null never throws here.
         */
        public boolean isCorp() {
            return hasCorp() && isCorp;
        }

        public boolean isInfinity() {
            return infinity;
        }

        public boolean isNegative() {
            return negative;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCents(String cents) {
            this.cents = cents;
        }

        public void setCorp(Boolean corp) {
            isCorp = corp;
        }

        /**
         * One-way switch: no method resets infinity or negative to false once set.
         */
        public void setInfinity() {
            this.infinity = true;
        }

        public void setNegative() {
            this.negative = true;
        }
    }

    public static class Package extends EntityWidgetPackage {

        private String name;
        private String unit;
        private String value;

        private boolean summary;

        /**
         * The summary flag can only be given here; no setter changes it later.
         */
        public Package(boolean summary) {
            this.summary = summary;
        }

        public String getName() {
            return name;
        }

        public String getUnit() {
            return unit;
        }

        public String getValue() {
            return value;
        }

        public boolean hasName() {
            return hasStringValue(name);
        }

        public boolean hasUnit() {
            return hasStringValue(unit);
        }

        public boolean hasValue() {
            return hasStringValue(value);
        }

        public boolean isSummary() {
            return summary;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
