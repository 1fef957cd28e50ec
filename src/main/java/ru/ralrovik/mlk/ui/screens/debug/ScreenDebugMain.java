/*
 * Debug hub screen. init fills labeled rows with the app version, the API base URL and, when a
 * profile exists, the active profile id, then builds a menu whose items each call one Navigation
 * method. The rows share the title and text child ids, so each row is filled by looking those ids
 * up inside its own container. The screen is generic over Navigation so a host can supply an
 * extended interface.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.view.View;
import android.widget.TextView;

import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.utils.clipboard.UtilClipboard;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.network.api.Api;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugMain<T extends ScreenDebugMain.Navigation> extends Screen<T> {

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_main;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_debug);

        View appVersion = findView(R.id.appVersion);
        ((TextView) appVersion.findViewById(R.id.title)).setText(R.string.field_debug_version);
        ((TextView) appVersion.findViewById(R.id.text)).setText(App.getAppVersion());

        View serverName = findView(R.id.serverName);
        ((TextView) serverName.findViewById(R.id.title)).setText(R.string.field_debug_server_name);
        ((TextView) serverName.findViewById(R.id.text)).setText(Api.getUrl());

        // The user id row is filled and made visible only when a profile is present; otherwise it
        // keeps the visibility it has in the layout.
        if (ControllerProfile.hasProfile()) {
            View userGuid = findView(R.id.userGuid);
            ((TextView) userGuid.findViewById(R.id.title)).setText(R.string.field_debug_user_guid);
            TextView userGuidText = userGuid.findViewById(R.id.text);
            // Tapping the row copies the displayed id text to the clipboard, labeled with the
            // field title, and confirms with a toast. It reads the TextView at click time rather
            // than capturing the id.
            userGuid.setOnClickListener(clickView -> {
                UtilClipboard.saveText(activity, getString(R.string.field_debug_user_guid), userGuidText.getText().toString());
                toast(R.string.debug_copy);
            });
            userGuidText.setText(ControllerProfile.getActiveId());
            visible(userGuid);
        }

        initMenu();
    }

    private void initMenu() {

        // The menu is built for its effect of adding views to the screen, and the returned object
        // is not kept. Items appear between the two separators in the order they are added here.
        new BlockMenu(activity, getView(), getGroup(), tracker)

                .addSeparator()
                .addTitleItem(R.string.menu_debug_api_config, navigation::apiConfig)
                .addTitleItem(R.string.menu_debug_tracker_config, navigation::trackerConfig)
                .addTitleItem(R.string.menu_debug_stories_config, navigation::storiesConfig)
                .addTitleItem(R.string.menu_debug_deeplinks, navigation::deeplinks)
                .addTitleItem(R.string.menu_debug_html_testing, navigation::html)
                .addTitleItem(R.string.menu_debug_cache_control, navigation::cacheControl)
                .addTitleItem(R.string.menu_debug_superapp, navigation::superApp)
                .addTitleItem(R.string.menu_debug_ui_kit, navigation::uiKit)
                .addTitleItem(R.string.menu_debug_ssl_certifications, navigation::sslCertifications)
                .addTitleItem(R.string.menu_debug_web_mode, navigation::webMode)
                .addSeparator();
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void apiConfig();

        void trackerConfig();

        void storiesConfig();

        void deeplinks();

        void leaks();

        void html();

        void cacheControl();

        void superApp();

        void uiKit();

        void sslCertifications();

        void webMode();
    }
}
