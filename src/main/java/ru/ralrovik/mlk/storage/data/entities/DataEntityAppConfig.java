/*
 * Holds the remote app configuration as seven section objects plus one top-level monitoring flag,
 * and answers feature questions for the rest of the app. Each feature accessor first checks that
 * its section reference is non-null and then reads one flag from it, so a missing section reads as
 * false rather than throwing. Setters can replace or clear a section at any time. The accessors
 * read the current reference on every call, so nothing is cached. Five accessors are marked as
 * overrides of AppRemoteConfig; the rest are this class's own.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.application.AppRemoteConfig;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityAppConfig extends DataEntityApiResponse implements AppRemoteConfig {

    /**
     * Sections are created eagerly, so on a new config every has* check is true and each accessor
     * shows the section's own field defaults. For example, a fresh config reports
     * showLoyaltyPersonalOffers() and showServicesAgentEve() as true and showMainStories() as
     * false.
     */
    private DataEntityAppConfigCommon common = new DataEntityAppConfigCommon();
    private DataEntityAppConfigFinance finance = new DataEntityAppConfigFinance();
    private DataEntityAppConfigMain main = new DataEntityAppConfigMain();
    private DataEntityAppConfigServices services = new DataEntityAppConfigServices();
    private DataEntityAppConfigLoyalty loyalty = new DataEntityAppConfigLoyalty();
    private DataEntityAppConfigMore more = new DataEntityAppConfigMore();
    private DataEntityAppConfigTech tech = new DataEntityAppConfigTech();
    /**
     * Top-level flag of the end-to-end monitoring events; off unless the config sets it.
     */
    private boolean e2eMonitoringEnabled;

    public DataEntityAppConfigCommon getCommon() {
        return common;
    }

    public DataEntityAppConfigFinance getFinance() {
        return finance;
    }

    public DataEntityAppConfigLoyalty getLoyalty() {
        return loyalty;
    }

    public DataEntityAppConfigMain getMain() {
        return main;
    }

    public DataEntityAppConfigMore getMore() {
        return more;
    }

    public DataEntityAppConfigServices getServices() {
        return services;
    }

    public DataEntityAppConfigTech getTech() {
        return tech;
    }

    /**
     * These presence checks guard every section-based accessor below. They are false only when the
     * section reference is null, and the field initializers never leave it null.
     */
    public boolean hasCommon() {
        return common != null;
    }

    public boolean hasFinance() {
        return finance != null;
    }

    public boolean hasLoyalty() {
        return loyalty != null;
    }

    public boolean hasMain() {
        return main != null;
    }

    public boolean hasMore() {
        return more != null;
    }

    public boolean hasServices() {
        return services != null;
    }

    public boolean hasTech() {
        return tech != null;
    }

    /**
     * The has* check runs first and && short-circuits, so main.showStoriesTags() is never called
     * on a null section. After setMain(null) this returns false instead of throwing a
     * NullPointerException.
     */
    public boolean mainUseStoriesTags() {
        return hasMain() && main.showStoriesTags();
    }

    public boolean moreImproveNetworkEnabled() {
        return hasMore() && more.improveNetworkEnabled();
    }

    public boolean moreMetricEnabled() {
        return hasMore() && more.metricEnabled();
    }

    public boolean servicesAutoRoamingGoodbye() {
        return hasServices() && services.autoRoamingGoodbye();
    }

    /**
     * Null is accepted and turns every accessor of that section to false. A new instance replaces
     * all of that section's flags at once.
     */
    public void setCommon(DataEntityAppConfigCommon common) {
        this.common = common;
    }

    public void setFinance(DataEntityAppConfigFinance finance) {
        this.finance = finance;
    }

    public void setLoyalty(DataEntityAppConfigLoyalty loyalty) {
        this.loyalty = loyalty;
    }

    public void setMain(DataEntityAppConfigMain main) {
        this.main = main;
    }

    public void setMore(DataEntityAppConfigMore more) {
        this.more = more;
    }

    public void setServices(DataEntityAppConfigServices services) {
        this.services = services;
    }

    public void setTech(DataEntityAppConfigTech tech) {
        this.tech = tech;
    }

    /**
     * Finance exposes this flag and showMfo through is-prefixed getters, unlike its other reads;
     * the null guard works the same way.
     */
    public boolean showAutopaymentsRefillByCard() {
        return hasFinance() && finance.isShowAutopaymentsRefillByCard();
    }

    public boolean showCommonMultiacc() {
        return hasCommon() && common.showMultiaccount();
    }

    /**
     * Overrides AppRemoteConfig, so code that holds only the interface sees the same null-guarded
     * value.
     */
    @Override
    public boolean showCommonNotifyCenter() {
        return hasCommon() && common.showNotifyCenter();
    }

    public boolean showFinanceAutoVirtual() {
        return hasFinance() && finance.showAutoVirtual();
    }

    public boolean showFinancePromisedPayments() {
        return hasFinance() && finance.showPromisedPayments();
    }

    public boolean showMarathon() {
        return hasLoyalty() && loyalty.showMarathon();
    }

    public boolean showLoyaltyCashbackChecks() {
        return hasLoyalty() && loyalty.showCashbackChecks();
    }

    @Override
    public boolean showLoyaltyGameCenter() {
        return hasLoyalty() && loyalty.showGameCenter();
    }

    public boolean showHezzlGame() {
        return hasLoyalty() && loyalty.showHezzlGame();
    }

    /**
     * The loyalty section's flag starts true, so personal offers report true on a fresh config.
     * They report false once the flag is set false or the section is cleared.
     */
    public boolean showLoyaltyPersonalOffers() {
        return hasLoyalty() && loyalty.showPersonalOfferSection();
    }

    /**
     * Alias of showLoyaltyPersonalOffers; the two always give the same result.
     */
    public boolean showPersonalOffers() {
        return showLoyaltyPersonalOffers();
    }

    public boolean showSuperOffer() {
        return hasLoyalty() && loyalty.showSuperOffer();
    }

    public boolean showFinanceBankCard() {
        return hasFinance() && finance.showBankCard();
    }

    public boolean showMainActivationSim() {
        return hasMain() && main.showActivationSim();
    }

    public boolean showMainChatIcon() {
        return hasMain() && main.showChat();
    }

    public boolean showMainMfoAssent() {
        return hasMain() && main.showMfoAssent();
    }

    public boolean showMainNumberTransfer() {
        return hasMain() && main.showNumberTransfer();
    }

    public boolean showMainPromoBanner() {
        return hasMain() && main.showPromoBanner();
    }

    public boolean showMainRemaindersOnMain() {
        return hasMain() && main.showRemaindersOnMain();
    }

    public boolean showMainSimOrder() {
        return hasMain() && main.showSimOrder();
    }

    @Override
    public boolean showMainStories() {
        return hasMain() && main.showStories();
    }

    public boolean showMfo() {
        return hasFinance() && finance.isShowMfo();
    }

    @Override
    public boolean showMoreAdditionalNumbers() {
        return hasMore() && more.showAdditionalNumbers();
    }

    public boolean showMoreChat() {
        return hasMore() && more.chatEnabled();
    }

    public boolean showMoreClaims() {
        return hasMore() && more.inquiryEnabled();
    }

    public boolean showMoreInviteFriend() {
        return hasMore() && more.showInviteFriend();
    }

    public boolean showMoreSharedOpinion() {
        return hasMore() && more.isShowSharedOpinion();
    }

    public boolean showMoreSupportCall() {
        return hasMore() && more.showSupportCall();
    }

    public boolean showMoreUploadClaimFiles() {
        return hasMore() && more.uploadInquiryFilesEnabled();
    }

    public boolean showMoreVipProgram() {
        return hasMore() && more.showVipProgram();
    }

    /**
     * The section default here is also true, so a fresh config reports true until the flag is set
     * false or services is set to null.
     */
    public boolean showServicesAgentEve() {
        return hasServices() && services.showAgentEve();
    }

    @Override
    public boolean showServicesRoamingInternetOptions() {
        return hasServices() && services.showRoamingInternetOptions();
    }

    public boolean showServicesStories() {
        return hasServices() && services.showStories();
    }

    /**
     * Tech's flag starts true, so this returns true on a new config and false after setTech(null).
     */
    public boolean techSearchBankAppsEnabled() {
        return hasTech() && tech.searchBankAppsEnabled();
    }

    /**
     * Reads a primitive field directly, so no null guard is needed, unlike the section accessors.
     */
    public boolean e2eMonitoringEnabled() {
        return e2eMonitoringEnabled;
    }
}
