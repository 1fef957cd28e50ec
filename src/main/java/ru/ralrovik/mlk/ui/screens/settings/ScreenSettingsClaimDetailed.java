/*
 * Shows the details of a closed claim: the claim title in the nav bar, a notice with the status
 * and close date, the decision text, and a chat entry shown only when chat is available.
 * setClaimTitle and setDetailedInfo must be called before init, since init reads both and uses
 * detailedInfo without a null check.
 */
package ru.ralrovik.mlk.ui.screens.settings;

import android.view.View;
import android.widget.TextView;

import ru.quararo.components.ui.blocks.common.BlockNotice;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityClaimDetailed;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenSettingsClaimDetailed<T extends ScreenSettingsClaimDetailed.Navigation> extends Screen<T> {

    /**
     * Passed as the spacing for the notice title, so no extra gap is added below it.
     */
    private static final int ZERO_SPACING = 0;
    private String claimTitle;
    private EntityClaimDetailed detailedInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_settings_claim_detailed;
    }

    @Override
    protected void init() {
        initNavBar(claimTitle);
        initNotice();
        initViews();
    }

    private void initViews() {
        TextView text = findView(R.id.text);
        text.setText(detailedInfo.getDecisionText());
        View chat = findView(R.id.chat);
        visible(chat, detailedInfo.chatAvailable());
        // The listener is attached even while the chat view is hidden; it tracks the click on the
        // chat_text label, not the container, and then asks navigation to open chat.
        chat.setOnClickListener(v -> {
            TextView chatText = findView(R.id.chat_text);
            trackClick(chatText);
            navigation.chat();
        });
    }

    private void initNotice() {
        new BlockNotice.Builder<>(activity, getView(), getGroup(), tracker)
                .title(detailedInfo.getStatus(), ZERO_SPACING)
                .text(detailedInfo.getCloseDate())
                .bgColor(R.color.notice_information)
                .padding(getResDimenPixels(R.dimen.uikit_old_item_spacing_4x))
                .margins(getResDimenPixels(R.dimen.uikit_old_item_spacing_3x),
                        getResDimenPixels(R.dimen.uikit_old_item_spacing_4x),
                        getResDimenPixels(R.dimen.uikit_old_item_spacing_3x),
                        getResDimenPixels(R.dimen.uikit_old_item_spacing_4x))
                .iconVisible(false)
                .typeInfo()
                .build()
                .show();
    }

    public ScreenSettingsClaimDetailed<T> setClaimTitle(String claimTitle) {
        this.claimTitle = claimTitle;
        return this;
    }

    public ScreenSettingsClaimDetailed<T> setDetailedInfo(EntityClaimDetailed detailedInfo) {
        this.detailedInfo = detailedInfo;
        return this;
    }

    /**
     * The host supplies chat, which this screen calls when the chat entry is tapped.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void chat();
    }
}
