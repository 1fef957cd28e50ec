/*
 * Fills every injectable field of a MapMainSettings instance, including the inherited ones, from
 * nine Providers given at construction. injectMembers sets the auth field through MapLogout's
 * injector and the privileges and notification-center fields through MapMain's injector. It then
 * sets the six fields declared on MapMainSettings through this class's own static setters. The
 * fields get values of three kinds: most receive the Provider itself, privileges receives a
 * memoizing Lazy, and notification center receives an instance resolved right away. Each static
 * setter writes one field and can be called alone.
 */
package ru.ralrovik.mlk.ui.navigation.maps.main;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.api.FeatureAdditionalNumbersPresentationApi;
import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.quararo.multiacc.api.FeatureMultiaccPresentationApi;
import ru.quararo.notificationCenter.api.FeatureNotificationCenterPresentationApi;
import ru.quararo.privileges.api.FeaturePrivilegesPresentationApi;
import ru.quararo.profile.api.FeatureProfilePresentationApi;
import ru.quararo.roaming.api.FeatureRoamingPresentationApi;
import ru.quararo.shops.api.FeatureShopsPresentationApi;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapLogout_MembersInjector;

public final class MapMainSettings_MembersInjector implements MembersInjector<MapMainSettings> {
    /**
     * The Providers are stored as passed; none of them is asked for a value until injectMembers
     * runs.
     */
    private final Provider<FeatureAuthPresentationApi> featureAuthProvider;

    private final Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider;

    private final Provider<FeatureNotificationCenterPresentationApi> featureNotificationCenterProvider;

    private final Provider<FeatureFaqPresentationApi> featureFaqProvider;

    private final Provider<FeatureProfilePresentationApi> featureProfileProvider;

    private final Provider<FeatureMultiaccPresentationApi> featureMultiaccProvider;

    private final Provider<FeatureShopsPresentationApi> featureShopsProvider;

    private final Provider<FeatureAdditionalNumbersPresentationApi> featureAdditionalNumbersProvider;

    private final Provider<FeatureRoamingPresentationApi> roamingApiProvider;

    /**
     * The parameter order matches the field order and the order that create uses; swapping two
     * arguments of the same type would not compile, but reordering this list would break every
     * caller of create.
     */
    public MapMainSettings_MembersInjector(Provider<FeatureAuthPresentationApi> featureAuthProvider,
            Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider,
            Provider<FeatureNotificationCenterPresentationApi> featureNotificationCenterProvider,
            Provider<FeatureFaqPresentationApi> featureFaqProvider,
            Provider<FeatureProfilePresentationApi> featureProfileProvider,
            Provider<FeatureMultiaccPresentationApi> featureMultiaccProvider,
            Provider<FeatureShopsPresentationApi> featureShopsProvider,
            Provider<FeatureAdditionalNumbersPresentationApi> featureAdditionalNumbersProvider,
            Provider<FeatureRoamingPresentationApi> roamingApiProvider) {
        this.featureAuthProvider = featureAuthProvider;
        this.featurePrivilegesProvider = featurePrivilegesProvider;
        this.featureNotificationCenterProvider = featureNotificationCenterProvider;
        this.featureFaqProvider = featureFaqProvider;
        this.featureProfileProvider = featureProfileProvider;
        this.featureMultiaccProvider = featureMultiaccProvider;
        this.featureShopsProvider = featureShopsProvider;
        this.featureAdditionalNumbersProvider = featureAdditionalNumbersProvider;
        this.roamingApiProvider = roamingApiProvider;
    }

    /**
     * Static factory that returns the injector typed only as MembersInjector; it does nothing
     * beyond calling the constructor.
     */
    public static MembersInjector<MapMainSettings> create(
            Provider<FeatureAuthPresentationApi> featureAuthProvider,
            Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider,
            Provider<FeatureNotificationCenterPresentationApi> featureNotificationCenterProvider,
            Provider<FeatureFaqPresentationApi> featureFaqProvider,
            Provider<FeatureProfilePresentationApi> featureProfileProvider,
            Provider<FeatureMultiaccPresentationApi> featureMultiaccProvider,
            Provider<FeatureShopsPresentationApi> featureShopsProvider,
            Provider<FeatureAdditionalNumbersPresentationApi> featureAdditionalNumbersProvider,
            Provider<FeatureRoamingPresentationApi> roamingApiProvider) {
        return new MapMainSettings_MembersInjector(featureAuthProvider, featurePrivilegesProvider, featureNotificationCenterProvider, featureFaqProvider, featureProfileProvider, featureMultiaccProvider, featureShopsProvider, featureAdditionalNumbersProvider, roamingApiProvider);
    }

    /**
     * Writes the protected field directly, which Java allows because this class is in the same
     * package as MapMainSettings.
     */
    public static void injectFeatureAdditionalNumbers(MapMainSettings instance,
            Provider<FeatureAdditionalNumbersPresentationApi> featureAdditionalNumbers) {
        instance.featureAdditionalNumbers = featureAdditionalNumbers;
    }

    public static void injectFeatureFaq(MapMainSettings instance,
            Provider<FeatureFaqPresentationApi> featureFaq) {
        instance.featureFaq = featureFaq;
    }

    public static void injectFeatureMultiacc(MapMainSettings instance,
            Provider<FeatureMultiaccPresentationApi> featureMultiacc) {
        instance.featureMultiacc = featureMultiacc;
    }

    public static void injectFeatureProfile(MapMainSettings instance,
            Provider<FeatureProfilePresentationApi> featureProfile) {
        instance.featureProfile = featureProfile;
    }

    public static void injectFeatureShops(MapMainSettings instance,
            Provider<FeatureShopsPresentationApi> featureShops) {
        instance.featureShops = featureShops;
    }

    public static void injectRoamingApi(MapMainSettings instance,
            Provider<FeatureRoamingPresentationApi> roamingApi) {
        instance.roamingApi = roamingApi;
    }

    @Override
    public void injectMembers(MapMainSettings instance) {
        // featureAuth is not declared on MapMainSettings, so it is set through MapLogout's static
        // setter, which accepts this instance.
        MapLogout_MembersInjector.injectFeatureAuth(instance, featureAuthProvider);
        // DoubleCheck.lazy wraps the provider in a Lazy that resolves the privileges API on its
        // first get() and returns that same object on later calls; each injection builds a new
        // Lazy.
        MapMain_MembersInjector.injectFeaturePrivileges(instance, DoubleCheck.lazy(featurePrivilegesProvider));
        // Unlike the other fields, the notification center is resolved here by calling get(), so
        // any failure to provide it surfaces during injection and not later during navigation.
        MapMain_MembersInjector.injectFeatureNotificationCenter(instance, featureNotificationCenterProvider.get());
        // The six fields declared on MapMainSettings get the raw Provider, so each later get()
        // asks the binding again; whether that yields a fresh object depends on how the binding is
        // scoped.
        injectFeatureFaq(instance, featureFaqProvider);
        injectFeatureProfile(instance, featureProfileProvider);
        injectFeatureMultiacc(instance, featureMultiaccProvider);
        injectFeatureShops(instance, featureShopsProvider);
        injectFeatureAdditionalNumbers(instance, featureAdditionalNumbersProvider);
        injectRoamingApi(instance, roamingApiProvider);
    }
}
