/*
 * Holds the "more" section of the remote config as ten flags, all false until their setters run.
 * The getters mix plain, is-prefixed and Enabled-suffixed names. DataEntityAppConfig maps them
 * onto its own more* and showMore* accessors behind hasMore(), sometimes under different words.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAppConfigMore extends BaseEntity {

    /**
     * Read by showMoreChat(), not by showMainChatIcon(), which uses the main section's flag.
     */
    private boolean chatEnabled;
    private boolean improveNetworkEnabled;
    /**
     * Read by showMoreClaims(). File upload has a separate flag, so claims can be on while uploads
     * stay off.
     */
    private boolean inquiryEnabled;
    private boolean showSharedOpinion;
    /**
     * Read by moreMetricEnabled(); improveNetworkEnabled above is read by
     * moreImproveNetworkEnabled().
     */
    private boolean metricEnabled;
    /**
     * Read by showMoreAdditionalNumbers(), which DataEntityAppConfig marks as an AppRemoteConfig
     * override.
     */
    private boolean showAdditionalNumbers;
    private boolean showInviteFriend;
    private boolean showSupportCall;
    private boolean showVipProgram;
    /**
     * Read by showMoreUploadClaimFiles(). That accessor does not check inquiryEnabled, so it can
     * report true while showMoreClaims() is false.
     */
    private boolean uploadInquiryFilesEnabled;

    public boolean chatEnabled() {
        return chatEnabled;
    }

    public boolean improveNetworkEnabled() {
        return improveNetworkEnabled;
    }

    public boolean inquiryEnabled() {
        return inquiryEnabled;
    }

    public boolean isShowSharedOpinion() {
        return showSharedOpinion;
    }

    public boolean metricEnabled() {
        return metricEnabled;
    }

    public void setChatEnabled(boolean chatEnabled) {
        this.chatEnabled = chatEnabled;
    }

    public void setImproveNetworkEnabled(boolean improveNetworkEnabled) {
        this.improveNetworkEnabled = improveNetworkEnabled;
    }

    public void setInquiryEnabled(boolean inquiryEnabled) {
        this.inquiryEnabled = inquiryEnabled;
    }

    public void setMetricEnabled(boolean metricEnabled) {
        this.metricEnabled = metricEnabled;
    }

    public void setShowAdditionalNumbers(boolean showAdditionalNumbers) {
        this.showAdditionalNumbers = showAdditionalNumbers;
    }

    public void setShowInviteFriend(boolean showInviteFriend) {
        this.showInviteFriend = showInviteFriend;
    }

    public void setShowSharedOpinion(boolean showSharedOpinion) {
        this.showSharedOpinion = showSharedOpinion;
    }

    public void setShowSupportCall(boolean showSupportCall) {
        this.showSupportCall = showSupportCall;
    }

    public void setShowVipProgram(boolean showVipProgram) {
        this.showVipProgram = showVipProgram;
    }

    public void setUploadInquiryFilesEnabled(boolean uploadInquiryFilesEnabled) {
        this.uploadInquiryFilesEnabled = uploadInquiryFilesEnabled;
    }

    public boolean showAdditionalNumbers() {
        return showAdditionalNumbers;
    }

    public boolean showInviteFriend() {
        return showInviteFriend;
    }

    public boolean showSupportCall() {
        return showSupportCall;
    }

    public boolean showVipProgram() {
        return showVipProgram;
    }

    public boolean uploadInquiryFilesEnabled() {
        return uploadInquiryFilesEnabled;
    }
}
