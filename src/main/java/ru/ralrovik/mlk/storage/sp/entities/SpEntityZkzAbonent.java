/*
 * Holds one mutable record of ten fields, each with a plain getter and a setter that does no
 * checking. A new instance starts with every String and conductColor null and both flags false.
 */
package ru.ralrovik.mlk.storage.sp.entities;

/**
 * The last number defined by the caller-ID service (zkz), kept between runs. conduct holds the
 * name of the Conduct value.
 */
public class SpEntityZkzAbonent {

    /**
     * The msisdn is kept as a String, unlike the long msisdn of the request classes.
     */
    private String msisdn;
    private String category;
    private String conduct;
    /**
     * conductColor is boxed, so null means no color was set; getConductColor returns it as is, and
     * unboxing a null would throw.
     */
    private Integer conductColor;
    private String name;
    private String region;
    private String buttonName1;
    private String buttonName2;
    /**
     * Both flags default to false, so isShow and isShowFeedback return false for a record on which
     * setShow or setShowFeedback was never called.
     */
    private boolean show;
    private boolean showFeedback;

    public String getMsisdn() {
        return msisdn;
    }

    public String getCategory() {
        return category;
    }

    public String getConduct() {
        return conduct;
    }

    public Integer getConductColor() {
        return conductColor;
    }

    public String getName() {
        return name;
    }

    public String getRegion() {
        return region;
    }

    public String getButtonName1() {
        return buttonName1;
    }

    public String getButtonName2() {
        return buttonName2;
    }

    public boolean isShow() {
        return show;
    }

    public boolean isShowFeedback() {
        return showFeedback;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Any string is stored here, and nothing checks that it names an existing Conduct value.
     */
    public void setConduct(String conduct) {
        this.conduct = conduct;
    }

    public void setConductColor(Integer conductColor) {
        this.conductColor = conductColor;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setButtonName1(String buttonName1) {
        this.buttonName1 = buttonName1;
    }

    public void setButtonName2(String buttonName2) {
        this.buttonName2 = buttonName2;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setShowFeedback(boolean showFeedback) {
        this.showFeedback = showFeedback;
    }
}
