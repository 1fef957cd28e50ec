/*
 * Describes one subscriber number as the ZKZ feature shows it: category, name, region, a Conduct
 * classification with an optional colour, two button labels and two display flags. All fields are
 * final and set only in the constructor. The only logic is isShow, which combines the stored flag
 * with whether there is anything to display.
 */
package ru.ralrovik.mlk.storage.zkz.entities;

import android.text.TextUtils;

public class ZkzAbonent {

    public enum Conduct {SPAM, USEFUL, MASS_CALLS}

    private final String msisdn;
    private final String category;
    private final String name;
    private final boolean show;
    private final boolean showFeedback;
    private final Conduct conduct;
    /**
     * Boxed so that null can mean no colour; isShow counts any non-null value as displayable
     * content.
     */
    private final Integer conductColor;
    private final String region;
    private final String buttonName1;
    private final String buttonName2;

    /**
     * The parameter order differs from the field order: conduct and conductColor follow category,
     * and the two booleans come last. No argument is checked, so nulls are stored as given.
     */
    public ZkzAbonent(String msisdn, String category, Conduct conduct, Integer conductColor, String name, String region, String buttonName1, String buttonName2, boolean show, boolean showFeedback) {
        this.msisdn = msisdn;
        this.category = category;
        this.conduct = conduct;
        this.conductColor = conductColor;
        this.name = name;
        this.region = region;
        this.buttonName1 = buttonName1;
        this.buttonName2 = buttonName2;
        this.show = show;
        this.showFeedback = showFeedback;
    }

    public String getButtonName1() {
        return buttonName1;
    }

    public String getButtonName2() {
        return buttonName2;
    }

    public String getCategory() {
        return category;
    }

    public Conduct getConduct() {
        return conduct;
    }

    public Integer getConductColor() {
        return conductColor;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getName() {
        return name;
    }

    public String getRegion() {
        return region;
    }

    public boolean isShow() {
        // The flag alone is not enough: at least one of category, name, conduct or conductColor
        // must be present, and TextUtils.isEmpty treats null and "" alike. For example, show=true
        // with category="", name=null, conduct=null and conductColor=null gives false, while
        // setting name="X" makes it true. msisdn, region and the button names do not count.
        return show && (!TextUtils.isEmpty(category) || !TextUtils.isEmpty(name) || conduct != null || conductColor != null);
    }

    public boolean isShowFeedback() {
        return showFeedback;
    }

    @Override
    public String toString() {
        // Prints the raw show field, not the result of isShow, and labels conductColor as
        // conductCategoryColor.
        return "ZkzAbonent{" +
                "msisdn='" + msisdn + '\'' +
                ", category='" + category + '\'' +
                ", name='" + name + '\'' +
                ", show=" + show +
                ", showFeedback=" + showFeedback +
                ", conduct='" + conduct + '\'' +
                ", conductCategoryColor='" + conductColor + '\'' +
                ", region='" + region + '\'' +
                ", buttonName1='" + buttonName1 + '\'' +
                ", buttonName2='" + buttonName2 + '\'' +
                '}';
    }
}
