/*
 * Fills the three injectable fields that MapMain declares or inherits from stored Providers. The
 * auth field is set through MapLogout's injector, privileges becomes a memoizing Lazy, and the
 * notification center is resolved at injection time. MapMainSettings_MembersInjector also calls
 * the static setters for privileges and notification center, so both classes use the same way of
 * writing these fields.
 */
package ru.ralrovik.mlk.ui.navigation.maps.main;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.notificationCenter.api.FeatureNotificationCenterPresentationApi;
import ru.quararo.privileges.api.FeaturePrivilegesPresentationApi;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapLogout_MembersInjector;

public final class MapMain_MembersInjector implements MembersInjector<MapMain> {
    private final Provider<FeatureAuthPresentationApi> featureAuthProvider;

    private final Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider;

    private final Provider<FeatureNotificationCenterPresentationApi> featureNotificationCenterProvider;

    public MapMain_MembersInjector(Provider<FeatureAuthPresentationApi> featureAuthProvider,
            Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider,
            Provider<FeatureNotificationCenterPresentationApi> featureNotificationCenterProvider) {
        this.featureAuthProvider = featureAuthProvider;
        this.featurePrivilegesProvider = featurePrivilegesProvider;
        this.featureNotificationCenterProvider = featureNotificationCenterProvider;
    }

    public static MembersInjector<MapMain> create(
            Provider<FeatureAuthPresentationApi> featureAuthProvider,
            Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider,
            Provider<FeatureNotificationCenterPresentationApi> featureNotificationCenterProvider) {
        return new MapMain_MembersInjector(featureAuthProvider, featurePrivilegesProvider, featureNotificationCenterProvider);
    }

    /**
     * Takes an already resolved instance, not a Provider, so every caller has to call get() before
     * passing it in.
     */
    public static void injectFeatureNotificationCenter(MapMain instance,
            FeatureNotificationCenterPresentationApi featureNotificationCenter) {
        instance.featureNotificationCenter = featureNotificationCenter;
    }

    /**
     * Takes a Lazy; in this code both callers pass DoubleCheck.lazy of their privileges Provider.
     */
    public static void injectFeaturePrivileges(MapMain instance,
            Lazy<FeaturePrivilegesPresentationApi> featurePrivileges) {
        instance.featurePrivileges = featurePrivileges;
    }

    @Override
    public void injectMembers(MapMain instance) {
        // featureAuth is declared higher in the hierarchy, so MapLogout's static setter writes it
        // on this MapMain instance.
        MapLogout_MembersInjector.injectFeatureAuth(instance, featureAuthProvider);
        injectFeaturePrivileges(instance, DoubleCheck.lazy(featurePrivilegesProvider));
        // Calling get() here resolves the notification center eagerly, during injection, unlike
        // the Lazy privileges field.
        injectFeatureNotificationCenter(instance, featureNotificationCenterProvider.get());
    }
}
