/*
 * Carries the display data for one package or remainder entry: titles, notes, button texts and
 * actions, value and limit strings in several forms, a fill percentage, prolongation details and a
 * set of rendering flags. It is a mutable holder with getters and setters. The nested Builder
 * gathers the same fields, and build copies them into a new instance in one pass. The has methods
 * tell whether an optional value is present: strings go through the hasStringValue check inherited
 * from Entity, and Integers through a plain null test. isSumEnabled folds the nullable sumEnabled
 * into a plain boolean.
 */
package ru.ralrovik.mlk.logic.entities.mobilePackages;

import ru.quararo.components.logic.entities.Entity;

public class EntityMobilePackage implements Entity {

    private String type;
    private String name;
    private String title;
    private String buttonText;
    private String note;
    private String action;
    /**
     * Nullable Integer, so hasColorRes can tell an absent colour from a given one; getColorRes
     * returns null when nothing was set.
     */
    private Integer colorRes;
    private String valueText;
    private String valueClean;
    private String valueUnit;
    private String limitText;
    /**
     * Primitive int, so an entity built without a percentage reports 0 rather than null, and no
     * has method exists for it.
     */
    private int valuePercent;
    /**
     * hasProlongation and prolongationEmpty are separate stored flags, and nothing in this class
     * derives one from the other, so whoever fills the entity sets both.
     */
    private boolean hasProlongation;
    private boolean prolongationEmpty;
    private String prolongationTitle;
    private String prolongationNote;
    private String prolongationValue;
    private String prolongationLimit;
    /**
     * Set from outside like the other texts; the class does not compute it from valueText or
     * limitText.
     */
    private String longestValueText;
    private String serviceGroupId;

    /**
     * Boxed so it has three states (unset, true and false); isSumEnabled reads unset as false.
     */
    private Boolean sumEnabled;
    private String linkButtonAction;
    /**
     * Nullable position; hasMoneyboxPos is its presence test, and getMoneyboxPos may return null.
     */
    private Integer moneyboxPos;

    /**
     * Backs isEmpty; it is written through setIsEmpty, not through a setEmpty method.
     */
    private boolean isEmpty;

    private boolean isUnlim;
    private boolean isValueEmpty;
    private String buttonLinkText;
    private boolean isLastItem;
    /**
     * The comma forms are stored apart from valueText, limitText, prolongationValue and
     * prolongationLimit, and no method converts between them, so each form must be supplied on its
     * own.
     */
    private String valueTextComma;
    private String limitTextComma;
    private String prolongationValueComma;
    private String prolongationLimitComma;

    /**
     * Presence test through the inherited hasStringValue; every has method here that guards a
     * String field uses this same check.
     */
    public boolean hasType() {
        return hasStringValue(type);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Integer getColorRes() {
        return colorRes;
    }

    public void setColorRes(Integer colorRes) {
        this.colorRes = colorRes;
    }

    public String getValueText() {
        return valueText;
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;
    }

    public String getValueClean() {
        return valueClean;
    }

    public void setValueClean(String valueClean) {
        this.valueClean = valueClean;
    }

    public String getValueUnit() {
        return valueUnit;
    }

    public void setValueUnit(String valueUnit) {
        this.valueUnit = valueUnit;
    }

    public String getLimitText() {
        return limitText;
    }

    public void setLimitText(String limitText) {
        this.limitText = limitText;
    }

    public int getValuePercent() {
        return valuePercent;
    }

    public void setValuePercent(int valuePercent) {
        this.valuePercent = valuePercent;
    }

    /**
     * Returns the stored flag itself, unlike most other has methods, which test a field for
     * presence.
     */
    public boolean hasProlongation() {
        return hasProlongation;
    }

    public void setHasProlongation(boolean hasProlongation) {
        this.hasProlongation = hasProlongation;
    }

    public boolean isProlongationEmpty() {
        return prolongationEmpty;
    }

    public void setProlongationEmpty(boolean prolongationEmpty) {
        this.prolongationEmpty = prolongationEmpty;
    }

    public String getProlongationTitle() {
        return prolongationTitle;
    }

    public void setProlongationTitle(String prolongationTitle) {
        this.prolongationTitle = prolongationTitle;
    }

    public String getProlongationNote() {
        return prolongationNote;
    }

    public void setProlongationNote(String prolongationNote) {
        this.prolongationNote = prolongationNote;
    }

    public String getProlongationValue() {
        return prolongationValue;
    }

    public void setProlongationValue(String prolongationValue) {
        this.prolongationValue = prolongationValue;
    }

    public String getProlongationLimit() {
        return prolongationLimit;
    }

    public void setProlongationLimit(String prolongationLimit) {
        this.prolongationLimit = prolongationLimit;
    }

    public String getLongestValueText() {
        return longestValueText;
    }

    public void setLongestValueText(String longestValueText) {
        this.longestValueText = longestValueText;
    }

    /**
     * The null check runs first, so unboxing never sees null. For example, null gives false,
     * Boolean.FALSE gives false and Boolean.TRUE gives true.
     */
    public boolean isSumEnabled() {
        return sumEnabled != null && sumEnabled;
    }

    /**
     * Accepts null, which puts the field back into its unset state; isSumEnabled then reports
     * false.
     */
    public void setSumEnabled(Boolean sumEnabled) {
        this.sumEnabled = sumEnabled;
    }

    public String getLinkButtonAction() {
        return linkButtonAction;
    }

    public void setLinkButtonAction(String linkButtonAction) {
        this.linkButtonAction = linkButtonAction;
    }

    public Integer getMoneyboxPos() {
        return moneyboxPos;
    }

    public void setMoneyboxPos(Integer moneyboxPos) {
        this.moneyboxPos = moneyboxPos;
    }

    public boolean isUnlim() {
        return isUnlim;
    }

    /**
     * Writes isUnlim, the field behind isUnlim(); the builder assigns this field directly instead
     * of calling here.
     */
    public void setUnlim(boolean unlim) {
        isUnlim = unlim;
    }

    public boolean isValueEmpty() {
        return isValueEmpty;
    }

    /**
     * Writes the field behind isValueEmpty(); the builder also assigns it without this setter.
     */
    public void setValueEmpty(boolean valueEmpty) {
        isValueEmpty = valueEmpty;
    }

    public String getButtonLinkText() {
        return buttonLinkText;
    }

    /**
     * Writes buttonLinkText, which getButtonLinkText and hasButtonLinkText read. The setter's name
     * orders the words differently from the getter and from the builder method buttonLinkText.
     */
    public void setLinkButtonText(String hasButtonLink) {
        buttonLinkText = hasButtonLink;
    }

    public boolean isLastItem() {
        return isLastItem;
    }

    /**
     * Writes the field behind isLastItem(); the builder also bypasses this setter.
     */
    public void setLastItem(boolean lastItem) {
        isLastItem = lastItem;
    }

    /**
     * True only when the inherited string check accepts limitTextComma; it says nothing about
     * limitText, which has no has method of its own.
     */
    public boolean hasLimitTextComma() {
        return hasStringValue(limitTextComma);
    }

    public String getLimitTextComma() {
        return limitTextComma;
    }

    public void setLimitTextComma(String limitTextComma) {
        this.limitTextComma = limitTextComma;
    }

    public boolean hasProlongationValueComma() {
        return hasStringValue(prolongationValueComma);
    }

    public String getProlongationValueComma() {
        return prolongationValueComma;
    }

    public void setProlongationValueComma(String prolongationValueComma) {
        this.prolongationValueComma = prolongationValueComma;
    }

    public boolean hasProlongationLimitComma() {
        return hasStringValue(prolongationLimitComma);
    }

    public String getProlongationLimitComma() {
        return prolongationLimitComma;
    }

    public void setProlongationLimitComma(String prolongationLimitComma) {
        this.prolongationLimitComma = prolongationLimitComma;
    }

    /**
     * Checks only the comma form; valueText has no has method of its own.
     */
    public boolean hasValueTextComma() {
        return hasStringValue(valueTextComma);
    }

    public String getValueTextComma() {
        return valueTextComma;
    }

    public void setValueTextComma(String valueTextComma) {
        this.valueTextComma = valueTextComma;
    }

    /**
     * Presence test for serviceGroupId, following the same inherited string check as the other
     * text fields.
     */
    public boolean hasServiceGroupId() {
        return hasStringValue(serviceGroupId);
    }

    public String getServiceGroupId() {
        return serviceGroupId;
    }

    public void setServiceGroupId(String serviceGroupId) {
        this.serviceGroupId = serviceGroupId;
    }

    /**
     * Reads the field written by setLinkButtonText and by the builder's direct assignment.
     */
    public boolean hasButtonLinkText() {
        return hasStringValue(buttonLinkText);
    }

    /**
     * linkButtonAction is a separate field from action; each has its own presence test.
     */
    public boolean hasLinkButtonAction() {
        return hasStringValue(linkButtonAction);
    }

    public boolean hasAction() {
        return hasStringValue(action);
    }

    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    public boolean hasNote() {
        return hasStringValue(note);
    }

    /**
     * Integer fields use a null test because the string check does not apply to them. A moneybox
     * position of 0 still counts as present.
     */
    public boolean hasMoneyboxPos() {
        return moneyboxPos != null;
    }

    /**
     * A colorRes of 0 still counts as present, since only null is rejected.
     */
    public boolean hasColorRes() {
        return colorRes != null;
    }

    /**
     * Returns the stored flag; it is not computed from the value or prolongation fields.
     */
    public boolean isEmpty() {
        return isEmpty;
    }

    public void setIsEmpty(boolean empty) {
        isEmpty = empty;
    }

    /**
     * Mirrors every field of the entity with the same defaults (null for object fields, false and
     * 0 for primitives), so a value never set on the builder ends up at the entity's own default.
     */
    public static final class Builder {
        private String type;
        private String name;
        private String title;
        private String buttonText;
        private String note;
        private String action;
        private Integer colorRes;
        private String valueText;
        private String valueClean;
        private String valueUnit;
        private String limitText;
        private int valuePercent;
        private boolean hasProlongation;
        private boolean prolongationEmpty;
        private String prolongationTitle;
        private String prolongationNote;
        private String prolongationValue;
        private String prolongationLimit;
        private String longestValueText;
        private String serviceGroupId;

        private Boolean sumEnabled;
        private String linkButtonAction;
        private Integer moneyboxPos;

        private boolean isUnlim;
        private boolean isValueEmpty;
        private String buttonLinkText;
        private boolean isLastItem;
        private String valueTextComma;
        private String limitTextComma;
        private String prolongationValueComma;
        private String prolongationLimitComma;

        private boolean isEmpty;

        /**
         * The private constructor makes anEntityMobilePackage the only way to get a builder from
         * outside this class.
         */
        private Builder() {
        }

        public static Builder anEntityMobilePackage() {
            return new Builder();
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder buttonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder note(String note) {
            this.note = note;
            return this;
        }

        public Builder action(String action) {
            this.action = action;
            return this;
        }

        public Builder colorRes(Integer colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public Builder valueText(String valueText) {
            this.valueText = valueText;
            return this;
        }

        public Builder valueClean(String valueClean) {
            this.valueClean = valueClean;
            return this;
        }

        public Builder valueUnit(String valueUnit) {
            this.valueUnit = valueUnit;
            return this;
        }

        public Builder limitText(String limitText) {
            this.limitText = limitText;
            return this;
        }

        /**
         * Takes any int; no range is enforced here or in setValuePercent.
         */
        public Builder valuePercent(int valuePercent) {
            this.valuePercent = valuePercent;
            return this;
        }

        public Builder hasProlongation(boolean hasProlongation) {
            this.hasProlongation = hasProlongation;
            return this;
        }

        public Builder prolongationEmpty(boolean prolongationEmpty) {
            this.prolongationEmpty = prolongationEmpty;
            return this;
        }

        public Builder prolongationTitle(String prolongationTitle) {
            this.prolongationTitle = prolongationTitle;
            return this;
        }

        public Builder prolongationNote(String prolongationNote) {
            this.prolongationNote = prolongationNote;
            return this;
        }

        public Builder prolongationValue(String prolongationValue) {
            this.prolongationValue = prolongationValue;
            return this;
        }

        public Builder prolongationLimit(String prolongationLimit) {
            this.prolongationLimit = prolongationLimit;
            return this;
        }

        public Builder longestValueText(String longestValueText) {
            this.longestValueText = longestValueText;
            return this;
        }

        /**
         * Takes a Boolean, so null can be passed to keep the unset state that isSumEnabled reads
         * as false.
         */
        public Builder sumEnabled(Boolean sumEnabled) {
            this.sumEnabled = sumEnabled;
            return this;
        }

        public Builder linkButtonAction(String linkButtonAction) {
            this.linkButtonAction = linkButtonAction;
            return this;
        }

        public Builder moneyboxPos(Integer moneyboxPos) {
            this.moneyboxPos = moneyboxPos;
            return this;
        }

        /**
         * The builder methods named with an is prefix map to the fields read by isUnlim,
         * isValueEmpty, isLastItem and isEmpty on the built entity.
         */
        public Builder isUnlim(boolean isUnlim) {
            this.isUnlim = isUnlim;
            return this;
        }

        public Builder isValueEmpty(boolean isValueEmpty) {
            this.isValueEmpty = isValueEmpty;
            return this;
        }

        public Builder buttonLinkText(String buttonLinkText) {
            this.buttonLinkText = buttonLinkText;
            return this;
        }

        public Builder isLastItem(boolean isLastItem) {
            this.isLastItem = isLastItem;
            return this;
        }

        public Builder valueTextComma(String valueTextComma) {
            this.valueTextComma = valueTextComma;
            return this;
        }

        public Builder limitTextComma(String limitTextComma) {
            this.limitTextComma = limitTextComma;
            return this;
        }

        public Builder prolongationValueComma(String prolongationValueComma) {
            this.prolongationValueComma = prolongationValueComma;
            return this;
        }

        public Builder prolongationLimitComma(String prolongationLimitComma) {
            this.prolongationLimitComma = prolongationLimitComma;
            return this;
        }

        public Builder serviceGroupId(String serviceGroupId) {
            this.serviceGroupId = serviceGroupId;
            return this;
        }

        public Builder isEmpty(boolean isEmpty) {
            this.isEmpty = isEmpty;
            return this;
        }

        /**
         * Copies every builder field into a fresh entity, so calling build again gives a separate
         * instance holding the same values.
         */
        public EntityMobilePackage build() {
            EntityMobilePackage entityMobilePackage = new EntityMobilePackage();
            entityMobilePackage.setType(type);
            entityMobilePackage.setName(name);
            entityMobilePackage.setTitle(title);
            entityMobilePackage.setButtonText(buttonText);
            entityMobilePackage.setNote(note);
            entityMobilePackage.setAction(action);
            entityMobilePackage.setColorRes(colorRes);
            entityMobilePackage.setValueText(valueText);
            entityMobilePackage.setValueClean(valueClean);
            entityMobilePackage.setValueUnit(valueUnit);
            entityMobilePackage.setLimitText(limitText);
            entityMobilePackage.setValuePercent(valuePercent);
            entityMobilePackage.setHasProlongation(hasProlongation);
            entityMobilePackage.setProlongationEmpty(prolongationEmpty);
            entityMobilePackage.setProlongationTitle(prolongationTitle);
            entityMobilePackage.setProlongationNote(prolongationNote);
            entityMobilePackage.setProlongationValue(prolongationValue);
            entityMobilePackage.setProlongationLimit(prolongationLimit);
            entityMobilePackage.setLongestValueText(longestValueText);
            entityMobilePackage.setServiceGroupId(serviceGroupId);
            entityMobilePackage.setSumEnabled(sumEnabled);
            entityMobilePackage.setLinkButtonAction(linkButtonAction);
            entityMobilePackage.setMoneyboxPos(moneyboxPos);
            // These four fields are written straight into the entity's private fields, which the
            // nested class may access. isLastItem and buttonLinkText end up the same as they would
            // through setLastItem and setLinkButtonText.
            entityMobilePackage.isUnlim = this.isUnlim;
            entityMobilePackage.isValueEmpty = this.isValueEmpty;
            entityMobilePackage.buttonLinkText = this.buttonLinkText;
            entityMobilePackage.isLastItem = this.isLastItem;
            entityMobilePackage.setValueTextComma(valueTextComma);
            entityMobilePackage.setLimitTextComma(limitTextComma);
            entityMobilePackage.setProlongationValueComma(prolongationValueComma);
            entityMobilePackage.setProlongationLimitComma(prolongationLimitComma);
            // Goes through setIsEmpty, the only setter for the isEmpty field.
            entityMobilePackage.setIsEmpty(isEmpty);
            return entityMobilePackage;
        }
    }
}
