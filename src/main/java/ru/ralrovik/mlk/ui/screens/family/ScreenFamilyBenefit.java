/*
 * Shows the detail of one family benefit: nav bar title, image, HTML description and an
 * invite-friend button, each taken from the entity given through setEntity. setEntity must be
 * called before init, because init reads the entity straight away. Locator ids are applied after
 * the views are found.
 */
package ru.ralrovik.mlk.ui.screens.family;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyBenefit;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenFamilyBenefit<T extends ScreenFamilyBenefit.Navigation> extends Screen<T> {

    private EntityFamilyBenefit entity;
    private View button;
    private ScrollView scroll;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_family_benefit;
    }

    @Override
    protected void init() {
        // Nav-bar locators are assigned before initNavBar is called.
        initLocatorsBlocks();

        initNavBar(entity.getTitle());

        scroll = findView(R.id.scroll);

        Images.url(findView(R.id.image), entity.getImageUrl());

        TextView description = findView(R.id.description);
        KitTextViewHelper.setHtmlText(description, entity.getDescription());
        // The description view is hidden when the entity has no description, though its text is
        // still set.
        visible(description, entity.hasDescription());

        button = findView(R.id.inviteFriend);
        visible(button, entity.showInviteButton());
        // Logs the click under the invite-friend tracker string before handing the navigation to
        // the host.
        button.setOnClickListener(v -> {
            trackClick(R.string.tracker_click_family_invite_friend);
            ((Navigation)navigation).inviteFriend();
        });

        initLocatorsViews();
    }

    private void initLocatorsBlocks() {
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_family_screen_benefitsdetail_button_back);
    }

    /**
     * Runs after findView, because both scroll and button are null before that.
     */
    private void initLocatorsViews() {
        scroll.setId(R.id.locator_family_screen_benefitsdetail_scroll);
        button.setId(R.id.locator_family_screen_benefitsdetail_button_invitefriend);
    }

    public ScreenFamilyBenefit<T> setEntity(EntityFamilyBenefit entity) {
        this.entity = entity;
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void inviteFriend();
    }
}
