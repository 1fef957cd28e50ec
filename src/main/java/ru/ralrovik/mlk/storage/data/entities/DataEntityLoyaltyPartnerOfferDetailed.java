/*
 * Response entity for the details of one loyalty partner offer. Raw string fields hold the server
 * values, while transient fields hold display forms that LoaderLoyaltyPartnerOfferInfo.prepare
 * builds from them: spannable partner name and description, and formatted start and end dates.
 * isSpecial is also set there from type. Raw fields are tested with hasStringValue and derived
 * ones with a null check, so each has* call tells whether the matching getter is usable.
 */
package ru.ralrovik.mlk.storage.data.entities;

import android.text.Spannable;

import ru.ralrovik.mlk.storage.common.entities.EntityDate;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityLoyaltyPartnerOfferDetailed extends DataEntityApiResponse {

    private String banner;
    private String buttonText;
    private String buttonUrl;
    private String description;
    /**
     * Transient, so standard Java serialization skips it; it stays null until prepare formats a
     * non-empty description.
     */
    private transient Spannable descriptionSpannable;
    private String endDate;
    /**
     * Built from endDate by prepare; it stays null while endDate is absent.
     */
    private transient EntityDate endDateFormatted;
    private String feedback2Url;
    private String feedback2Value2Url;
    private String feedback2Value3Url;
    private String partnerLogo;
    private String partnerName;
    /**
     * Built from partnerName by prepare through the HTML formatter; null when no partner name came
     * back.
     */
    private transient Spannable partnerNameSpannable;
    private String promocode;
    private String startDate;
    /**
     * Same rule as endDateFormatted, built from startDate instead.
     */
    private transient EntityDate startDateFormatted;
    private String title;
    private String type;
    /**
     * Unlike the other derived values it is not transient; it defaults to false and is written
     * only through setSpecial.
     */
    private boolean isSpecial;

    public String getBanner() {
        return banner;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Null until prepare runs on a response with a description, so check hasDescriptionSpannable
     * first.
     */
    public Spannable getDescriptionSpannable() {
        return descriptionSpannable;
    }

    public String getEndDate() {
        return endDate;
    }

    public EntityDate getEndDateFormatted() {
        return endDateFormatted;
    }

    public String getFeedback2Url() {
        return feedback2Url;
    }

    public String getFeedback2Value2Url() {
        return feedback2Value2Url;
    }

    public String getFeedback2Value3Url() {
        return feedback2Value3Url;
    }

    public String getPartnerLogo() {
        return partnerLogo;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public Spannable getPartnerNameSpannable() {
        return partnerNameSpannable;
    }

    public String getPromocode() {
        return promocode;
    }

    public String getStartDate() {
        return startDate;
    }

    public EntityDate getStartDateFormatted() {
        return startDateFormatted;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * These checks on raw strings use the inherited hasStringValue, unlike the plain null checks
     * on derived fields.
     */
    public boolean hasBanner() {
        return hasStringValue(banner);
    }

    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    public boolean hasButtonUrl() {
        return hasStringValue(buttonUrl);
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    /**
     * A null check only, since a spannable is not a string; it reports whether prepare filled this
     * field.
     */
    public boolean hasDescriptionSpannable() {
        return descriptionSpannable != null;
    }

    public boolean hasEndDate() {
        return hasStringValue(endDate);
    }

    public boolean hasEndDateFormatted() {
        return endDateFormatted != null;
    }

    public boolean hasFeedback2Url() {
        return hasStringValue(feedback2Url);
    }

    public boolean hasFeedback2Value2Url() {
        return hasStringValue(feedback2Value2Url);
    }

    public boolean hasFeedback2Value3Url() {
        return hasStringValue(feedback2Value3Url);
    }

    public boolean hasPartnerLogo() {
        return hasStringValue(partnerLogo);
    }

    public boolean hasPartnerName() {
        return hasStringValue(partnerName);
    }

    public boolean hasPartnerNameSpannable() {
        return partnerNameSpannable != null;
    }

    public boolean hasPromocode() {
        return hasStringValue(promocode);
    }

    public boolean hasStartDate() {
        return hasStringValue(startDate);
    }

    public boolean hasStartDateFormatted() {
        return startDateFormatted != null;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    /**
     * Reflects type only as of the last prepare call and is not recomputed by itself.
     */
    public boolean isSpecial() {
        return isSpecial;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Setters for derived fields accept null, which makes the matching has* check return false.
     */
    public void setDescriptionSpannable(Spannable descriptionSpannable) {
        this.descriptionSpannable = descriptionSpannable;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndDateFormatted(EntityDate endDateFormatted) {
        this.endDateFormatted = endDateFormatted;
    }

    public void setFeedback2Url(String feedback2Url) {
        this.feedback2Url = feedback2Url;
    }

    public void setFeedback2Value2Url(String feedback2Value2Url) {
        this.feedback2Value2Url = feedback2Value2Url;
    }

    public void setFeedback2Value3Url(String feedback2Value3Url) {
        this.feedback2Value3Url = feedback2Value3Url;
    }

    public void setPartnerLogo(String partnerLogo) {
        this.partnerLogo = partnerLogo;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public void setPartnerNameSpannable(Spannable partnerNameSpannable) {
        this.partnerNameSpannable = partnerNameSpannable;
    }

    public void setPromocode(String promocode) {
        this.promocode = promocode;
    }

    /**
     * Called by prepare with the result of the case-insensitive "SPECIAL" comparison.
     */
    public void setSpecial(boolean special) {
        isSpecial = special;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartDateFormatted(EntityDate startDateFormatted) {
        this.startDateFormatted = startDateFormatted;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Changing type here leaves isSpecial as it was until prepare runs again.
     */
    public void setType(String type) {
        this.type = type;
    }
}
