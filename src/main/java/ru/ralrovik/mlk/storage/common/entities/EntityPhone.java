/*
 * Holds one phone number in plain and formatted variants, with and without the country code, as
 * FormatterPhone produces them; values are fixed at construction and have no setters.
 */
package ru.ralrovik.mlk.storage.common.entities;

public class EntityPhone {
    private String original;//+79001112233
    //base = without country code, 10 digits only
    //full = with country code
    private String cleanBase;// 9001112233
    /**
     * FormatterPhone derives this by stripping formatting from formattedNoPlus, not from original.
     */
    private String cleanNoPlus;//79001112233
    /**
     * Likewise derived from formattedFull, so it follows the same normalisation as that formatted
     * variant.
     */
    private String cleanFull;//+79001112233
    private String formattedBase;// 900 111-22-33
    private String formattedNoPlus;// 7900 111-22-33
    private String formattedFull;// +7900 111-22-33

    /**
     * Leaves every field null, so each getter returns null.
     */
    public EntityPhone() {}

    public EntityPhone(String original, String cleanBase, String cleanNoPlus, String cleanFull, String formattedBase, String formattedNoPlus, String formattedFull) {
        this.original = original;
        this.cleanBase = cleanBase;
        this.cleanNoPlus = cleanNoPlus;
        this.cleanFull = cleanFull;
        this.formattedBase = formattedBase;
        this.formattedNoPlus = formattedNoPlus;
        this.formattedFull = formattedFull;
    }

    public String cleanBase() {
        return cleanBase;
    }

    public String cleanFull() {
        return cleanFull;
    }

    public String cleanNoPlus() {
        return cleanNoPlus;
    }

    public String formattedBase() {
        return formattedBase;
    }

    public String formattedFull() {
        return formattedFull;
    }

    public String formattedNoPlus() {
        return formattedNoPlus;
    }

    public String original() {
        return original;
    }
}
