/*
 * Loads the app configuration record and passes it to a subscriber only when a flag that
 * subscriber asked about has changed. A Subscription, built by chaining its to... methods, marks
 * which flags matter. subscribe() stores it and registers the subscriber's name. load() asks the
 * data layer for the config and feeds both the request callback and a direct cache read into the
 * base loader. cacheSend and sendData record the last config passed on, and sendData diffs each
 * new config against it with getChanges; that diff, or the first-version state before any diff
 * exists, drives the isChanged... queries.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppConfig;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

/**
 * Keeps three pieces of state across calls: the subscriber's flag mask, the config last handed on,
 * and the most recent diff. All three start null, and the query methods treat a null diff
 * differently depending on whether a config has been recorded.
 */
public class LoaderConfig extends BaseLoaderData<DataEntityAppConfig> {

    /**
     * Mask of the flags the subscriber wants; it stays null until subscribe() is called, and while
     * it is null sendData forwards every config without diffing.
     */
    private Subscription subscription;
    /**
     * Config last handed on through cacheSend or sendData, used as the baseline for the next diff.
     * It is not updated when sendData holds a config back, so the baseline stays at the last
     * config actually sent.
     */
    private DataEntityAppConfig lastConfig;
    /**
     * Result of the most recent diff. Once sendData computes one it is never set back to null, so
     * the first-version state ends with the first diff.
     */
    private Changes changes;

    /**
     * Builds its own ProfileApiImpl and DataApiImpl instead of receiving them through injection.
     */
    public LoaderConfig() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    /**
     * Constructor used by dependency injection, including by LoaderConfig_Factory.newInstance.
     */
    @Inject
    public LoaderConfig(FeatureProfileDataApi profileApi, DataApi dataApi) {
        super(profileApi, dataApi);
    }

    /**
     * Builds a flag-by-flag diff in which a flag is set only when the subscription asks for it and
     * the cached and new values differ. Example: the subscription marks showMoreChat, cached has
     * it false and data has it true, so showMoreChat becomes true; if only showMainStories differs
     * but was not requested, that flag stays false. Relies on subscription being non-null, which
     * sendData checks before calling.
     */
    private Changes getChanges(DataEntityAppConfig cached, DataEntityAppConfig data) {
        Changes changes = new Changes();

        //feature_more
        changes.showMoreVipProgram = this.subscription.showMoreVipProgram && cached.showMoreVipProgram() != data.showMoreVipProgram();
        changes.showMoreChat = this.subscription.showMoreChat && cached.showMoreChat() != data.showMoreChat();
        changes.showMoreInviteFriend = this.subscription.showMoreInviteFriend && cached.showMoreInviteFriend() != data.showMoreInviteFriend();
        changes.showMoreSupportCall = this.subscription.showMoreSupportCall && cached.showMoreSupportCall() != data.showMoreSupportCall();
        changes.showMoreAdditionalNumbers = this.subscription.showMoreAdditionalNumbers && cached.showMoreAdditionalNumbers() != data.showMoreAdditionalNumbers();
        changes.showMoreClaims = this.subscription.showMoreClaims && cached.showMoreClaims() != data.showMoreClaims();
        changes.moreMetricEnabled = this.subscription.moreMetricEnabled && cached.moreMetricEnabled() != data.moreMetricEnabled();
        changes.moreImproveNetworkEnabled = this.subscription.moreImproveNetworkEnabled && cached.moreImproveNetworkEnabled() != data.moreImproveNetworkEnabled();
        changes.showMoreUploadClaimFiles = this.subscription.showMoreUploadClaimFiles && cached.showMoreUploadClaimFiles() != data.showMoreUploadClaimFiles();
        changes.showMoreShareOpinion = this.subscription.showMoreShareOpinion && cached.showMoreSharedOpinion() != data.showMoreSharedOpinion();

        //feature_main
        changes.showMainChatIcon = this.subscription.showMainChatIcon && cached.showMainChatIcon() != data.showMainChatIcon();
        changes.showMainStories = this.subscription.showMainStories && cached.showMainStories() != data.showMainStories();
        changes.mainUseStoriesTags = this.subscription.mainUseStoriesTags && cached.mainUseStoriesTags() != data.mainUseStoriesTags();
        changes.showMainPromoBanner = this.subscription.showMainPromoBanner && cached.showMainPromoBanner() != data.showMainPromoBanner();
        changes.showMainRemaindersOnMain = this.subscription.showMainRemaindersOnMain && cached.showMainRemaindersOnMain() != data.showMainRemaindersOnMain();
        changes.showMainActivationSim = this.subscription.showMainActivationSim && cached.showMainActivationSim() != data.showMainActivationSim();
        changes.showMainMfoAssent = this.subscription.showMainMfoAssent && cached.showMainMfoAssent() != data.showMainMfoAssent();
        changes.showMainNumberTransfer = this.subscription.showMainNumberTransfer && cached.showMainNumberTransfer() != data.showMainNumberTransfer();
        changes.showMainSimOrder = this.subscription.showMainSimOrder && cached.showMainSimOrder() != data.showMainSimOrder();

        //feature_finance
        changes.showFinancePromisedPayments = this.subscription.showFinancePromisedPayments && cached.showFinancePromisedPayments() != data.showFinancePromisedPayments();
        changes.showFinanceAutoVirtual = this.subscription.showFinanceAutoVirtual && cached.showFinanceAutoVirtual() != data.showFinanceAutoVirtual();
        changes.showMfo = this.subscription.showMfo && cached.showMfo() != data.showMfo();

        //feature_autopayments
        changes.showAutopaymentsRefillByCard = this.subscription.showAutopaymentsRefillByCard && cached.showAutopaymentsRefillByCard() != data.showAutopaymentsRefillByCard();

        //feature_services
        changes.showServicesStories = this.subscription.showServicesStories && cached.showServicesStories() != data.showServicesStories();
        changes.servicesAutoRoamingGoodbye = this.subscription.servicesAutoRoamingGoodbye && cached.servicesAutoRoamingGoodbye() != data.servicesAutoRoamingGoodbye();
        changes.showServicesRoamingInternetOptions = this.subscription.showServicesRoamingInternetOptions && cached.showServicesRoamingInternetOptions() != data.showServicesRoamingInternetOptions();
        changes.showServicesAgentEve = this.subscription.showServicesAgentEve && cached.showServicesAgentEve() != data.showServicesAgentEve();

        //feature_loyalty
        changes.showLoyaltyPersonalOffers = this.subscription.showLoyaltyPersonalOffers && cached.showLoyaltyPersonalOffers() != data.showLoyaltyPersonalOffers();
        changes.showLoyaltyGameCenter = this.subscription.showLoyaltyGameCenter && cached.showLoyaltyGameCenter() != data.showLoyaltyGameCenter();
        changes.showLoyaltyCashbackChecks = this.subscription.showLoyaltyCashbackChecks && cached.showLoyaltyCashbackChecks() != data.showLoyaltyCashbackChecks();

        //feature_common
        changes.showCommonMultiacc = this.subscription.showCommonMultiacc && cached.showCommonMultiacc() != data.showCommonMultiacc();
        changes.showCommonNotifyCenter = this.subscription.showCommonNotifyCenter && cached.showCommonNotifyCenter() != data.showCommonNotifyCenter();

        //technology
        changes.techSearchBankAppsEnabled = this.subscription.techSearchBankAppsEnabled && cached.techSearchBankAppsEnabled() != data.techSearchBankAppsEnabled();

        return changes;
    }

    /**
     * True once a config has been recorded but before any diff exists. For example, right after
     * the first sendData, which takes the lastConfig == null branch and skips getChanges. With
     * nothing recorded yet it is false.
     */
    private boolean isFirstVersion() {
        return this.changes == null && this.lastConfig != null;
    }

    /**
     * Every query below follows the same rule: true in the first-version state, otherwise true
     * only if the latest diff set the matching flag. With no config recorded and no diff it
     * returns false.
     */
    public boolean isTechSearchBankAppsEnabled() {
        return isFirstVersion() || this.changes != null && this.changes.techSearchBankAppsEnabled;
    }

    public boolean isChangedMoreShowVipProgram() {
        return isFirstVersion() || this.changes != null && this.changes.showMoreVipProgram;
    }

    public boolean isChangedMoreShowChat() {
        return isFirstVersion() || this.changes != null && this.changes.showMoreChat;
    }

    public boolean isChangedMoreShowInviteFriend() {
        return isFirstVersion() || this.changes != null && this.changes.showMoreInviteFriend;
    }

    public boolean isChangedMoreShowSupportCall() {
        return isFirstVersion() || this.changes != null && this.changes.showMoreSupportCall;
    }

    public boolean isChangedMoreShowAdditionalNumbers() {
        return isFirstVersion() || this.changes != null && this.changes.showMoreAdditionalNumbers;
    }

    public boolean isChangedMoreShowClaims() {
        return isFirstVersion() || this.changes != null && this.changes.showMoreClaims;
    }

    public boolean isChangedMoreMetricEnabled() {
        return isFirstVersion() || this.changes != null && this.changes.moreMetricEnabled;
    }

    public boolean isChangedMoreImproveNetworkEnabled() {
        return isFirstVersion() || this.changes != null && this.changes.moreImproveNetworkEnabled;
    }

    public boolean isChangedMoreShowUploadClaimFiles() {
        return isFirstVersion() || this.changes != null && this.changes.showMoreUploadClaimFiles;
    }

    public boolean isChangedMoreShowOpinion() {
        return isFirstVersion() || this.changes != null && this.changes.showMoreShareOpinion;
    }

    //feature_main
    public boolean isChangedMainShowChatIcon() {
        return isFirstVersion() || this.changes != null && this.changes.showMainChatIcon;
    }

    public boolean isChangedMainShowStories() {
        return isFirstVersion() || this.changes != null && this.changes.showMainStories;
    }

    public boolean isChangedMainUseStoriesTags() {
        return isFirstVersion() || this.changes != null && this.changes.mainUseStoriesTags;
    }

    public boolean isChangedMainShowPromoBanner() {
        return isFirstVersion() || this.changes != null && this.changes.showMainPromoBanner;
    }

    public boolean isChangedMainShowRemaindersOnMain() {
        return isFirstVersion() || this.changes != null && this.changes.showMainRemaindersOnMain;
    }

    public boolean isChangedMainShowMainFamily() {
        return isFirstVersion() || this.changes != null && this.changes.showMainFamily;
    }

    public boolean isChangedMainShowActivationSim() {
        return isFirstVersion() || this.changes != null && this.changes.showMainActivationSim;
    }

    public boolean isChangedMainShowMfoAssent() {
        return isFirstVersion() || this.changes != null && this.changes.showMainMfoAssent;
    }

    public boolean isChangedMainShowNumberTransfer() {
        return isFirstVersion() || this.changes != null && this.changes.showMainNumberTransfer;
    }

    public boolean isChangedMainShowSimOrder() {
        return isFirstVersion() || this.changes != null && this.changes.showMainSimOrder;
    }

    //feature_finance
    public boolean isChangedFinanceShowPromisedPayments() {
        return isFirstVersion() || this.changes != null && this.changes.showFinancePromisedPayments;
    }

    public boolean isChangedFinanceShowAutoVirtual() {
        return isFirstVersion() || this.changes != null && this.changes.showFinanceAutoVirtual;
    }

    public boolean isChangedFinanceShowMfo() {
        return isFirstVersion() || this.changes != null && this.changes.showMfo;
    }

    //feature_services
    public boolean isChangedServicesShowStories() {
        return isFirstVersion() || this.changes != null && this.changes.showServicesStories;
    }

    public boolean isChangedServicesAutoRoamingGoodbye() {
        return isFirstVersion() || this.changes != null && this.changes.servicesAutoRoamingGoodbye;
    }

    public boolean isChangedServicesShowRoamingInternetOptions() {
        return isFirstVersion() || this.changes != null && this.changes.showServicesRoamingInternetOptions;
    }

    public boolean isChangedServicesShowAgentEve() {
        return isFirstVersion() || this.changes != null && this.changes.showServicesAgentEve;
    }

    //feature_loyalty
    public boolean isChangedLoyaltyShowPersonalOffers() {
        return isFirstVersion() || this.changes != null && this.changes.showLoyaltyPersonalOffers;
    }

    public boolean isChangedLoyaltyShowGameCenter() {
        return isFirstVersion() || this.changes != null && this.changes.showLoyaltyGameCenter;
    }

    public boolean isChangedLoyaltyShowCashbackChecks() {
        return isFirstVersion() || this.changes != null && this.changes.showLoyaltyCashbackChecks;
    }

    //feature_common
    public boolean isChangedCommonShowMultiacc() {
        return isFirstVersion() || this.changes != null && this.changes.showCommonMultiacc;
    }

    public boolean isChangedCommonShowCommonNotifyCenter() {
        return isFirstVersion() || this.changes != null && this.changes.showCommonNotifyCenter;
    }

    @Override
    protected void cacheSend(DataEntityAppConfig data) {
        // Records the config before delegating, so a later sendData diffs against what was
        // delivered from cache rather than against an older value.
        this.lastConfig = data;
        super.cacheSend(data);
    }

    @Override
    protected String dataType() {
        // Key under which the data layer is asked for this record; load() passes it to
        // Data.requestApi.
        return "app_config";
    }

    @Override
    protected void load() {

        // The same request object serves both the subscription registered next and the direct
        // cache read after it.
        BaseData.DataHttpRequest request = Data.requestApi(dataType());
        // Callback for results delivered through the request, tied to the subscriber name and to
        // this.disposer from the base loader. Cached values go through the single-argument result,
        // and other values go through the two-argument form together with the whole DataResult. A
        // result without a value is replaced by an empty DataEntityAppConfig, so a config object
        // is still delivered.
        request.subscribe(getSubscriber(), this.disposer, result -> {
            if (result.hasValue()) {
                if (result.fromCache) {
                    result((DataEntityAppConfig) result.value);
                } else {
                    result(result, (DataEntityAppConfig) result.value);
                }
            } else {
                result(new DataEntityAppConfig());
            }
        });
        // Reads the cache directly as well. A hit goes through the two-argument result with the
        // cached DataResult, and a miss delivers an empty config, so a config object is delivered
        // in both cases.
        DataResult<DataEntityAppConfig> cache = request.loadFromCache();
        if (cache != null) {
            result(cache, cache.value);
        } else {
            result(new DataEntityAppConfig());
        }
    }

    @Override
    protected void sendData() {
        // Forwards at once when a guard is missing: no baseline config, no dataApi, or no
        // subscription; by short-circuit evaluation, changes is left untouched in those cases.
        // Only when all three are present is the diff computed and stored in changes as a side
        // effect of the condition. Example: the baseline has showMoreChat false, this.data has it
        // true, and the subscription asks for showMoreChat, so hasChanges is true and the config
        // is sent. If no requested flag differs, neither the baseline update nor the base send
        // runs.
        if (this.lastConfig == null || this.dataApi == null || this.subscription == null || (this.changes = getChanges(this.lastConfig, this.data)).hasChanges()) {
            // Moves the baseline forward only when the config is actually sent.
            this.lastConfig = this.data;
            super.sendData();
        }
    }

    /**
     * Registers the subscriber name with the base loader and keeps the mask that sendData and
     * getChanges filter on; returns this so calls can be chained. Until it is called, sendData
     * forwards every config unfiltered.
     */
    public LoaderConfig subscribe(Subscription subscription) {
        setSubscriber(subscription.subscriber);
        this.subscription = subscription;
        return this;
    }

    /**
     * One boolean per config flag, all false by default. It serves both as a diff result and,
     * through Subscription, as a request mask.
     */
    private static class Changes {
        //feature_more
        protected boolean showMoreVipProgram = false;
        protected boolean showMoreChat = false;
        protected boolean showMoreInviteFriend = false;
        protected boolean showMoreSupportCall = false;
        protected boolean showMoreAdditionalNumbers = false;
        protected boolean showMoreClaims = false;
        protected boolean showMoreUploadClaimFiles = false;
        protected boolean showMoreShareOpinion = false;
        protected boolean moreMetricEnabled = false;
        protected boolean moreImproveNetworkEnabled = false;

        //feature_main
        protected boolean showMainChatIcon = false;
        protected boolean showMainStories = false;
        protected boolean mainUseStoriesTags = false;
        protected boolean showMainPromoBanner = false;
        protected boolean showMainRemaindersOnMain = false;
        protected boolean showMainFamily = false;
        protected boolean showMainActivationSim = false;
        protected boolean showMainMfoAssent = false;
        protected boolean showMainNumberTransfer = false;
        protected boolean showMainSimOrder = false;

        //feature_finance
        protected boolean showFinancePromisedPayments = false;
        protected boolean showFinanceAutoVirtual = false;
        protected boolean showMfo = false;

        //feature_autopayments
        protected boolean showAutopaymentsRefillByCard = false;

        //feature_services
        protected boolean showServicesStories = false;
        protected boolean servicesAutoRoamingGoodbye = false;
        protected boolean showServicesRoamingInternetOptions = false;
        protected boolean showServicesAgentEve = false;

        //feature_loyalty
        protected boolean showLoyaltyPersonalOffers = false;
        protected boolean showLoyaltyGameCenter = false;
        protected boolean showLoyaltyCashbackChecks = false;

        //feature_common
        protected boolean showCommonMultiacc = false;
        protected boolean showCommonNotifyCenter = false;

        //technology
        protected boolean techSearchBankAppsEnabled = false;

        /**
         * True if any flag is set. Because getChanges only sets flags that were requested and
         * differ, this answers whether anything the subscriber cares about has changed.
         */
        private boolean hasChanges() {
            return this.showMoreVipProgram ||
                    this.showMoreChat ||
                    this.showMoreInviteFriend ||
                    this.showMoreSupportCall ||
                    this.showMoreAdditionalNumbers ||
                    this.showMoreClaims ||
                    this.moreMetricEnabled ||
                    this.moreImproveNetworkEnabled ||
                    this.showMoreUploadClaimFiles ||
                    this.showMoreShareOpinion ||
                    this.showMainChatIcon ||
                    this.showMainStories ||
                    this.mainUseStoriesTags ||
                    this.showMainPromoBanner ||
                    this.showMainRemaindersOnMain ||
                    this.showMainFamily ||
                    this.showMainActivationSim ||
                    this.showMainNumberTransfer ||
                    this.showMainMfoAssent ||
                    this.showMainSimOrder ||
                    this.showFinancePromisedPayments ||
                    this.showFinanceAutoVirtual ||
                    this.showMfo ||
                    this.showAutopaymentsRefillByCard ||
                    this.showServicesStories ||
                    this.servicesAutoRoamingGoodbye ||
                    this.showServicesRoamingInternetOptions ||
                    this.showServicesAgentEve ||
                    this.showLoyaltyPersonalOffers ||
                    this.showLoyaltyGameCenter ||
                    this.showLoyaltyCashbackChecks ||
                    this.showCommonMultiacc ||
                    this.showCommonNotifyCenter ||
                    this.techSearchBankAppsEnabled
                    ;
        }
    }

    /**
     * Request mask built fluently, for example new
     * Subscription(name).toMoreShowChat().toMainShowStories(). Each to... call switches one
     * inherited flag on, and none switches a flag off.
     */
    public static class Subscription extends Changes {

        /**
         * Name handed to setSubscriber by LoaderConfig.subscribe.
         */
        private final String subscriber;

        public Subscription(String subscriber) {
            this.subscriber = subscriber;
        }

        //feature_more
        public Subscription toMoreShowVipProgram() {
            // Calling the same builder method twice has no further effect, and each builder method
            // returns this for chaining.
            this.showMoreVipProgram = true;
            return this;
        }

        public Subscription toMoreShowChat() {
            this.showMoreChat = true;
            return this;
        }

        public Subscription toMoreShowInviteFriend() {
            this.showMoreInviteFriend = true;
            return this;
        }

        public Subscription toMoreShowSupportCall() {
            this.showMoreSupportCall = true;
            return this;
        }

        public Subscription toMoreShowAdditionalNumbers() {
            this.showMoreAdditionalNumbers = true;
            return this;
        }

        public Subscription toMoreShowClaims() {
            this.showMoreClaims = true;
            return this;
        }

        public Subscription toMoreShowUploadClaimFiles() {
            this.showMoreUploadClaimFiles = true;
            return this;
        }

        public Subscription toMoreShowShareOpinion() {
            this.showMoreShareOpinion = true;
            return this;
        }

        public Subscription toMoreMetricEnabled() {
            this.moreMetricEnabled = true;
            return this;
        }

        public Subscription toMoreImproveNetworkEnabled() {
            this.moreImproveNetworkEnabled = true;
            return this;
        }

        //feature_main
        public Subscription toMainShowChatIcon() {
            this.showMainChatIcon = true;
            return this;
        }

        public Subscription toMainShowStories() {
            this.showMainStories = true;
            return this;
        }

        public Subscription toMainUseStoriesTags() {
            this.mainUseStoriesTags = true;
            return this;
        }

        public Subscription toMainShowPromoBanner() {
            this.showMainPromoBanner = true;
            return this;
        }

        public Subscription toMainShowRemaindersOnMain() {
            this.showMainRemaindersOnMain = true;
            return this;
        }

        public Subscription toMainShowActivationSim() {
            this.showMainActivationSim = true;
            return this;
        }

        public Subscription toMainShowMfoAssent() {
            this.showMainMfoAssent = true;
            return this;
        }

        public Subscription toMainShowNumberTransfer() {
            this.showMainNumberTransfer = true;
            return this;
        }

        public Subscription toMainShowSimOrder() {
            this.showMainSimOrder = true;
            return this;
        }

        //feature_finance
        public Subscription toFinanceShowPromisedPayments() {
            this.showFinancePromisedPayments = true;
            return this;
        }

        public Subscription toFinanceShowAutoVirtual() {
            this.showFinanceAutoVirtual = true;
            return this;
        }

        public Subscription toFinanceShowMfo() {
            this.showMfo = true;
            return this;
        }

        //feature_autopayments
        public Subscription toFinanceShowAutopaymentsRefillByCard() {
            this.showAutopaymentsRefillByCard = true;
            return this;
        }

        //feature_services
        public Subscription toServicesShowStories() {
            this.showServicesStories = true;
            return this;
        }

        public Subscription toServicesAutoRoamingGoodbye() {
            this.servicesAutoRoamingGoodbye = true;
            return this;
        }

        public Subscription toServicesShowRoamingInternetOptions() {
            this.showServicesRoamingInternetOptions = true;
            return this;
        }

        public Subscription toServicesShowAgentEve() {
            this.showServicesAgentEve = true;
            return this;
        }

        //feature_loyalty
        public Subscription toLoyaltyShowPersonalOffers() {
            this.showLoyaltyPersonalOffers = true;
            return this;
        }

        public Subscription toLoyaltyShowGameCenter() {
            this.showLoyaltyGameCenter = true;
            return this;
        }

        public Subscription toLoyaltyShowCashbackChecks() {
            this.showLoyaltyCashbackChecks = true;
            return this;
        }

        //feature_common
        public Subscription toCommonShowMultiacc() {
            this.showCommonMultiacc = true;
            return this;
        }

        public Subscription toCommonShowNotifyCenter() {
            this.showCommonNotifyCenter = true;
            return this;
        }

        //technology
        public Subscription toTechSearchBankAppsEnabled() {
            // Turns on diffing of techSearchBankAppsEnabled, which isTechSearchBankAppsEnabled
            // then reports.
            this.techSearchBankAppsEnabled = true;
            return this;
        }
    }
}
