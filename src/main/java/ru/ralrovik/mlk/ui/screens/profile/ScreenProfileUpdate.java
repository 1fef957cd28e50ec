/*
 * Offers two ways to update personal data: gosuslugi, where a loader fetches the URL and
 * navigation opens it with a listener for the outcome, and a button that opens shops. The listener
 * routes an error message to showEsiaErrorPopup and a data mismatch to showDiffDataPopup. The
 * gosuslugi button shows progress until the URL load completes either way.
 */
package ru.ralrovik.mlk.ui.screens.profile;

import android.text.TextUtils;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.loaders.LoaderIdentificationGosuslugiUrl;
import ru.ralrovik.mlk.ui.popups.PopupEsiaError;
import ru.ralrovik.mlk.ui.popups.PopupMessage;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenProfileUpdate<T extends ScreenProfileUpdate.Navigation> extends Screen<T> {

    private ButtonProgress btnGos;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_profile_update;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_profile_update);

        btnGos = findView(R.id.btnGos);
        btnGos.setOnClickListener(v -> gosuslugi());

        findView(R.id.btnShops).setOnClickListener(v -> {
            navigation.shops();
            trackClick(R.string.tracker_click_profile_update_shops);
        });
    }

    final void showEsiaErrorPopup(String error) {
        // An empty or null error shows nothing and tracks nothing; otherwise the event is tracked
        // before the popup appears.
        if (!TextUtils.isEmpty(error)) {
            trackEntity(R.string.tracker_entity_id_profile_update_gosuslugi_error,
                    R.string.tracker_entity_name_profile_update_gosuslugi_error,
                    R.string.tracker_entity_type_profile_update);

            new PopupEsiaError(activity, getGroup(), tracker)
                    .setMessage(error)
                    .setClickListener(() -> navigation.openUrl("https://esia.gosuslugi.ru/"))
                    .show();
        }
    }

    /**
     * The popup's shop button hides it before navigating to shops; the close button is wired by
     * PopupMessage.
     */
    final void showDiffDataPopup() {
        trackEntity(R.string.tracker_entity_id_profile_update_result,
                R.string.tracker_entity_name_profile_update_result,
                R.string.tracker_entity_type_profile_update);

        PopupMessage popup = new PopupMessage(activity, getGroup(), tracker);
        popup.trackClicks(R.string.tracker_click_close,
                R.string.tracker_entity_id_profile_update_result,
                R.string.tracker_entity_name_profile_update_result,
                R.string.tracker_entity_type_profile_update)
                .setIcon(R.drawable.ic_warning_circle)
                .setTitle(R.string.profile_popup_diff_data_title)
                .setText(R.string.profile_popup_diff_data_text)
                .setButtonRound(R.string.profile_popup_shop_button, () -> {
                    popup.hide();
                    navigation.shops();
                })
                .showCloseButton()
                .show();
    }

    private void gosuslugi() {
        trackClick(R.string.tracker_click_profile_update_gosuslugi);
        // Progress is hidden at the end of the callback in both branches, so the button does not
        // stay busy after a failed load.
        btnGos.showProgress();
        final LoaderIdentificationGosuslugiUrl loader = new LoaderIdentificationGosuslugiUrl();
        loader.start(getDisposer(), url -> {
            // A null URL means the load failed; the loader's error is shown, or the generic data
            // error if it is empty.
            if (url != null) {
                navigation.gosuslugi(url, "https://account.example",
                        new ScreenProfileUpdateGosuslugi.ProfileUpdateErrorListener() {
                            @Override
                            public void esiaError(String error) {
                                showEsiaErrorPopup(error);
                            }

                            @Override
                            public void diffData() {
                                showDiffDataPopup();
                            }
                        });
            } else {
                toastNoEmpty(loader.getError(), R.string.error_data);
            }
            btnGos.hideProgress();
        });
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void gosuslugi(String url, String successRedirect, ScreenProfileUpdateGosuslugi.ProfileUpdateErrorListener callback);
        void shops();
        void openUrl(String url);
    }
}
