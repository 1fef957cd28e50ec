/*
 * Builds a debug screen that shows fixed samples of the kit Notification for the numeric types 0
 * to 7, and lets the user edit two more samples live. init sets up the nav bar, then initViews
 * wires the edit fields, the shimmer checkbox and the type radio group, and then initStates
 * configures every sample through initNotice. The two editable samples are kept in fields,
 * notificationText and notificationType, which the initViews listeners read only when clicked.
 * Because those clicks come after init has finished, running initStates second still fills the
 * fields in time.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Map;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.notification.Notification;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitNotice extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private static final int TITLE = R.string.debug_design_notice_title_text;
    private static final int DESCRIPTION = R.string.debug_design_notice_description_text;
    private static final int DESCRIPTION_COLLAPSED = R.string.debug_design_notice_description_collapsed_text;
    private static final int DESCRIPTION_EXPANDED = R.string.debug_design_notice_description_expanded_text;

    private static final int NAV_BUTTON_TEXT = R.string.debug_design_notice_nav_button_text;
    private static final int TEXT_NAV_BUTTON_TEXT = R.string.debug_design_notice_text_nav_button_text;

    /**
     * Sample whose type the radio group changes; assigned in initStates.
     */
    private Notification notificationType;
    /**
     * Sample whose title, text and shimmer the apply button overwrites; assigned in initStates.
     */
    private Notification notificationText;

    /**
     * Looks up the Notification by id, sets the type and the shared title, and adds a nav button
     * and a text nav button only when their labels are non-null; both buttons show a toast. It
     * then sets the collapsed text plus an optional expanded text. desc is unboxed for getString,
     * so every caller passes a non-null id. The view is returned so callers can keep it for later
     * edits.
     */
    private Notification initNotice(int viewId, int type, Integer desc, Integer descExpanded, Integer navButtonText, Integer textNavButtonText, boolean showShimmer) {

        Notification notification = findView(viewId);
        notification.setType(type)
                .setTitle(TITLE);
        if (navButtonText != null) {
            notification.setNavButton(navButtonText, this::toast);
        }

        if (textNavButtonText != null) {
            notification.setTextNavButton(textNavButtonText, this::toast);
        }
        // With no expanded text, null goes in as the second argument, so only the collapsed text
        // is supplied.
        if (descExpanded != null) {
            notification.setTextExpanded(getString(desc), getString(descExpanded));
        } else {
            notification.setTextExpanded(getString(desc), null);
        }

        // Every sample gets a close button, with an empty click handler.
        notification.showShimmer(showShimmer)
                .setCloseButton(view -> {
                });

        return notification;
    }

    /**
     * Pairs each kit type with a layout view. Types 0 and 1 carry collapsed and expanded text with
     * a nav button, 2 and 3 add a text nav button, 4 and 5 have only the text nav button, and 6
     * and 7 have no buttons.
     */
    private void initStates() {
        initNotice(R.id.notice_block, 0, DESCRIPTION_COLLAPSED, DESCRIPTION_EXPANDED, NAV_BUTTON_TEXT, null, false);
        initNotice(R.id.notice_block_colorized, 1, DESCRIPTION_COLLAPSED, DESCRIPTION_EXPANDED, NAV_BUTTON_TEXT, null, false);

        initNotice(R.id.notice_attention, 2, DESCRIPTION, null, NAV_BUTTON_TEXT, TEXT_NAV_BUTTON_TEXT, false);
        initNotice(R.id.notice_attention_colorized, 3, DESCRIPTION, null, NAV_BUTTON_TEXT, TEXT_NAV_BUTTON_TEXT, false);

        initNotice(R.id.notice_info, 4, DESCRIPTION, null, null, TEXT_NAV_BUTTON_TEXT, false);
        initNotice(R.id.notice_info_colorized, 5, DESCRIPTION, null, null, TEXT_NAV_BUTTON_TEXT, false);

        initNotice(R.id.notice_success, 6, DESCRIPTION, null, null, null, false);
        initNotice(R.id.notice_success_colorized, 7, DESCRIPTION, null, null, null, false);
        // Reuses type 7 with shimmer on, so its only difference from the sample above is the
        // shimmer.
        initNotice(R.id.notice_with_shimmer, 7, DESCRIPTION, null, null, null, true);

        // Start values for the editable samples: type 0 is what rb_block maps to below, and type 2
        // is what rb_attention maps to.
        notificationType = initNotice(R.id.notice_type, 0, DESCRIPTION, null, null, null, false);
        notificationText = initNotice(R.id.notice_text, 2, DESCRIPTION, null, null, null, false);
    }

    private void initViews() {
        EditText editText = findView(R.id.edit_title);
        EditText editDesc = findView(R.id.edit_desc);

        CheckBox cbIsShimmer = findView(R.id.cbIsShimmer);

        // On each click, copies the current title and description and the shimmer checkbox state
        // onto notificationText; an empty field sets an empty string.
        findView(R.id.button_text).setOnClickListener(view -> {
            notificationText.setTitle(editText.getText().toString());
            notificationText.setText(editDesc.getText().toString())
                    .showShimmer(cbIsShimmer.isChecked());
        });

        RadioGroup typeGroup = findView(R.id.group_type);
        // Maps the checked radio id to a kit type number, from 0 for rb_block to 7 for
        // rb_success_colored, and applies it to notificationType.
        typeGroup.setOnCheckedChangeListener((radioGroup, i) -> {

            int type;
            switch (i) {

                case R.id.rb_block:
                    type = 0;
                    break;
                case R.id.rb_block_colored:
                    type = 1;
                    break;

                case R.id.rb_attention:
                    type = 2;
                    break;
                case R.id.rb_attention_colored:
                    type = 3;
                    break;

                case R.id.rb_info:
                    type = 4;
                    break;
                case R.id.rb_info_colored:
                    type = 5;
                    break;

                case R.id.rb_success:
                    type = 6;
                    break;
                // default sits just above the rb_success_colored case, so any unlisted id falls
                // through to type 7.
                default:
                case R.id.rb_success_colored:
                    type = 7;
                    break;
            }

            notificationType.setType(type);
        });
    }

    /**
     * List holder that shows an entry's string value in the name view and passes the whole entry
     * to popupListener when the row is tapped.
     */
    private class PopupFieldHolder extends AdapterList.BaseHolder<Map.Entry<Integer, String>> {

        private final TextView textView;
        private final IValueListener<Map.Entry<Integer, String>> popupListener;

        public PopupFieldHolder(View itemView, IValueListener<Map.Entry<Integer, String>> popupListener) {
            super(itemView);

            textView = itemView.findViewById(R.id.name);
            this.popupListener = popupListener;
        }

        @Override
        public void init(Map.Entry<Integer, String> value) {
            textView.setText(value.getValue());
            view.setOnClickListener(v -> popupListener.value(value));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_notice;
    }

    @Override
    protected void init() {
        initNavBar((NavBar) findView(R.id.navbar), R.string.screen_title_debug_ui_kit_notice);
        // initViews runs before initStates; its listeners read the notification fields only when
        // they fire, and by then initStates has set them.
        initViews();
        initStates();
    }
}
