/*
 * Shared base for the family screens. init first builds a DI container from the dependency
 * provider set through setBaseDependencyProvider, then sets up locators. So the provider must be
 * given before init, and the loader and promo-banner getters work only after init. It also revokes
 * invitations and shows the shared error dialog and the error and success popups.
 */
package ru.ralrovik.mlk.ui.screens.family;

import android.Manifest;

import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.quararo.promobanner.api.FeaturePromoBannerDataApi;
import ru.quararo.promobanner.api.FeaturePromoBannerPresentationApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.family.ScreenFamilyBaseDIContainer;
import ru.ralrovik.mlk.di.ui.screens.family.ScreenFamilyBaseDependencyProvider;
import ru.ralrovik.mlk.logic.actions.ActionFamily;
import ru.ralrovik.mlk.logic.actions.ActionFamilyRevokeInvitation;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGeneral;
import ru.ralrovik.mlk.logic.loaders.LoaderFamilyGeneral;
import ru.ralrovik.mlk.logic.loaders.LoaderFamilyGroupsInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderOperator;
import ru.ralrovik.mlk.ui.modals.ModalFamilyConflicts;
import ru.ralrovik.mlk.ui.modals.ModalFamilyResult;
import ru.ralrovik.mlk.ui.screens.Screen;

public abstract class ScreenFamilyBase<T extends BaseNavigationScreen.BaseScreenNavigation> extends Screen<T> {

    /**
     * Filled by setEntityGeneral; subclasses read it, for example to skip the first load.
     */
    protected EntityFamilyGeneral entityGeneral;

    private ModalFamilyResult.Locators locatorsPopupResult;

    private ScreenFamilyBaseDIContainer diContainer;
    private ScreenFamilyBaseDependencyProvider dependencyProvider;

    @Override
    protected void init() {
        // The container must exist before anything the subclass does after super.init(), and
        // subclasses extend initLocatorsBlocks by calling super.
        initDi();
        initLocatorsBlocks();
    }

    protected void initDi() {
        // requireActivity() needs the screen to be attached, and the provider in effect is
        // whatever setBaseDependencyProvider set before this call.
        this.diContainer = new ScreenFamilyBaseDIContainer(requireActivity(), dependencyProvider);
    }

    protected void initLocatorsBlocks() {
        locatorsPopupResult = new ModalFamilyResult.Locators(R.id.locator_family_modal_result_button_target, R.id.locator_family_modal_result_view_closezone);
    }

    /**
     * Builds new conflict-modal locators on every call instead of caching them.
     */
    protected ModalFamilyConflicts.Locators initLocatorsPopupConflicts() {
        return new ModalFamilyConflicts.Locators(R.id.locator_family_modal_conflictsresult_button_target, R.id.locator_family_modal_conflictsresult_button_extra, R.id.locator_family_modal_conflictsresult_view_closezone);
    }

    protected void revokeInvitation(String msisdn, String subscriptionGroupId, IFinishListener callback) {
        // Locks the screen until the action answers. Success shows a popup and then calls the
        // optional callback; errors are routed the same way as in ScreenFamily.respondInvitation.
        lockScreen();

        ActionFamily revokeAction = new ActionFamilyRevokeInvitation()
                .setMsisdn(msisdn)
                .setSubscriptionGroupId(subscriptionGroupId);

        revokeAction.execute(getDisposer(), result -> {
            unlockScreen();
            if (result != null) {
                if (result.isSuccess) {
                    showPopupSuccess(getString(R.string.family_group_revoke_invitation_success_text));
                    if (callback != null) {
                        callback.finish();
                    }
                } else if (result.isFamilyError) {
                    showPopupError(result.error);
                } else {
                    showDialogError(result.error);
                }
            } else {
                toastNoEmpty(revokeAction.getError(), errorUnavailable());
            }
        });
    }

    protected boolean hasContactsPermission() {
        return KitUtilPermission.hasPermission(activity, Manifest.permission.READ_CONTACTS);
    }

    /**
     * Needs entityGeneral and its family group to be set.
     */
    protected String getSubscriptionGroupId() {
        return entityGeneral.getFamilyGroup().getSubscriptionGroupId();
    }

    public ScreenFamilyBase<T> setEntityGeneral(EntityFamilyGeneral entityGeneral) {
        this.entityGeneral = entityGeneral;
        return this;
    }

    public ScreenFamilyBase<T> setBaseDependencyProvider(ScreenFamilyBaseDependencyProvider screenDependencyProvider) {
        this.dependencyProvider = screenDependencyProvider;
        return this;
    }

    /**
     * Configures the loader the container returns with the main-screen flag and launch mode before
     * handing it back.
     */
    protected LoaderFamilyGeneral createLoaderGeneral(boolean isMainScreen, String launchMode) {
        return diContainer.getLoaderFamilyGeneral().setIsMainScreen(isMainScreen).setLaunchMode(launchMode);
    }

    protected LoaderFamilyGroupsInfo createLoaderGroupsInfo() {
        return diContainer.getLoaderFamilyGroupsInfo();
    }

    protected LoaderOperator getLoaderOperator() {
        return diContainer.getLoaderOperator();
    }

    protected FeaturePromoBannerDataApi getPromoBannerDataApi() {
        return diContainer.getPromoBannerDataApi();
    }

    protected FeaturePromoBannerPresentationApi getPromoBannerPresentationApi() {
        return diContainer.getPromoBannerPresentationApi();
    }

    protected void showDialogError(String message) {
        // An empty or missing message is replaced by the errorUnavailable text.
        new DialogMessage(activity, getGroup())
            .setText(KitUtilText.notEmpty(message, errorUnavailable()))
            .setButtonOk()
            .show();
    }

    protected void showPopupError(String message) {
        // Built with null locators, unlike the success popup, which uses the locators set in
        // initLocatorsBlocks.
        new ModalFamilyResult(activity, getGroup(), null)
            .setError()
            .setTitle(R.string.popup_error_occurred)
            .setText(KitUtilText.notEmpty(message, errorUnavailable()))
            .setButton(R.string.components_button_good)
            .show();
    }

    /**
     * Same popup with no button listener.
     */
    protected void showPopupSuccess(String message) {
        showPopupSuccess(message, null);
    }

    protected void showPopupSuccess(String message, IClickListener listener) {
        new ModalFamilyResult(activity, getGroup(), locatorsPopupResult)
            .setSuccess()
            .setTitle(R.string.family_group_settings_popup_success_title)
            .setText(message)
            .setButton(R.string.components_button_good, listener)
            .show();
    }
}
