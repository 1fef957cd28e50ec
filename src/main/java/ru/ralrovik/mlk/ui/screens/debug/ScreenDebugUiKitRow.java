/*
 * Debug screen that shows UI kit rows from the layout and lets the user restyle them with text
 * fields and checkboxes. init finds the fixed rows and gives each badge row one badge of its kind.
 * It then wires two buttons. button_text pushes the current inputs onto every fixed row through
 * applyOptionsToRowBase and applyOptionsToRow. button_add builds a new row entity from the same
 * inputs and appends it to a row group. Both paths read button text, size, type, theme and content
 * from the shared BlockDebugUiKitButton, so init must create that block before either button can
 * be pressed.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.badge_counter.BadgeCounter;
import ru.zenbeno.uikit_2_0.badge_info.BadgeInfo;
import ru.zenbeno.uikit_2_0.badge_notification.BadgeNotification;
import ru.zenbeno.uikit_2_0.badge_promo.BadgePromo;
import ru.zenbeno.uikit_2_0.badge_timer.BadgeTimer;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.row.RowArrowBase;
import ru.zenbeno.uikit_2_0.row.RowBadge;
import ru.zenbeno.uikit_2_0.row.RowBase;
import ru.zenbeno.uikit_2_0.row.RowButton;
import ru.zenbeno.uikit_2_0.row.RowContact;
import ru.zenbeno.uikit_2_0.row.RowGroup;
import ru.zenbeno.uikit_2_0.row.RowSelector;
import ru.zenbeno.uikit_2_0.row.RowSimple;
import ru.zenbeno.uikit_2_0.row.RowSwitcher;
import ru.zenbeno.uikit_2_0.row.RowText;
import ru.zenbeno.uikit_2_0.row.entities.RowEntityArrow;
import ru.zenbeno.uikit_2_0.row.entities.RowEntityBadge;
import ru.zenbeno.uikit_2_0.row.entities.RowEntityButton;
import ru.zenbeno.uikit_2_0.row.entities.RowEntityContact;
import ru.zenbeno.uikit_2_0.row.entities.RowEntitySelector;
import ru.zenbeno.uikit_2_0.row.entities.RowEntitySwitcher;
import ru.zenbeno.uikit_2_0.row.entities.RowEntityText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.debug.BlockDebugUiKitButton;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitRow extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * Counts rows added through button_add. Its value modulo 7 picks the kind of the next row, so
     * kinds 0 to 6 repeat in order.
     */
    private int counter;

    /**
     * Created in init only when null, so a repeated init keeps the existing block and its entered
     * values. Both button_text and button_add read their button settings from it.
     */
    private BlockDebugUiKitButton blockDebugUiKitButton;

    /**
     * These input controls are read at the moment of each click and never cached as values, so
     * every restyle or added row reflects the form as it is then.
     */
    private AppCompatEditText fieldTitle;
    private AppCompatEditText fieldSubtitle;
    private AppCompatEditText fieldText;
    private CheckBox cbIcon;
    private CheckBox cbArrow;
    private CheckBox cbTextSwitch;
    private CheckBox cbColorIcon;
    private CheckBox cbShimmer;
    private CheckBox cbHideBg;
    private CheckBox cbLocked;
    private CheckBox cbLetters;
    private CheckBox cbPicture;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_row;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_row);

        // The null check keeps a single BlockDebugUiKitButton across repeated init calls instead
        // of building a new one each time.
        if (blockDebugUiKitButton == null) {
            blockDebugUiKitButton = new BlockDebugUiKitButton(activity, getView(), getGroup(), tracker);
        }

        // Holds the eleven fixed rows that button_text restyles. Rows added to rowGroup are not in
        // this list, so a later button_text press leaves them unchanged.
        List<RowBase<?>> rows = new ArrayList<>();
        RowSimple rowArrow = findView(R.id.row_arrow);
        RowText rowText = findView(R.id.row_text);
        RowBadge rowBadge = findView(R.id.row_badge);
        RowBadge rowBadgeCounter = findView(R.id.row_badge_counter);
        RowBadge rowBadgeInfo =findView(R.id.row_badge_info);
        RowBadge rowBadgePromo = findView(R.id.row_badge_promo);
        RowBadge rowBadgeTimer = findView(R.id.row_badge_timer);
        RowSwitcher rowSwitcher = findView(R.id.row_switcher);
        RowSelector rowSelector = findView(R.id.row_selector);
        RowContact rowContact = findView(R.id.row_contact);
        // Each badge is added once here with empty text or zero values, and kept in a local that
        // the button_text handler captures so it can set the badge text on each press.
        BadgeNotification badgeNotification = rowBadge.addBadgeNotification(R.string.empty, 0, 0);
        BadgeCounter badgeCounter = rowBadgeCounter.addBadgeCounter(R.string.empty, R.drawable.uikit_ic_lightning_full_16, R.color.uikit_c_311_20, 0);
        BadgeInfo badgeInfo = rowBadgeInfo.addBadgeInfo(1, 0, "", "","");
        BadgePromo badgePromo = rowBadgePromo.addBadgePromo(R.string.empty, 0);
        BadgeTimer badgeTimer = rowBadgeTimer.addBadgeTimer(0);
        RowButton rowButton = findView(R.id.row_button);
        rowButton.setButtonText(getString(R.string.debug_design_row_button_text));
        // Sets the starting look of the fixed button row. Pressing button_text later overwrites
        // text, size, type, theme and content from blockDebugUiKitButton, but the icon set here is
        // not touched again.
        rowButton.setButtonSize(2);
        rowButton.setButtonType(2);
        rowButton.setButtonTheme(0);
        rowButton.setButtonIcon(R.drawable.ic_menu_cards);

        rows.add(rowArrow);
        rows.add(rowText);
        rows.add(rowBadge);
        rows.add(rowBadgeCounter);
        rows.add(rowBadgeInfo);
        rows.add(rowBadgePromo);
        rows.add(rowBadgeTimer);
        rows.add(rowSwitcher);
        rows.add(rowSelector);
        rows.add(rowContact);
        rows.add(rowButton);

        fieldTitle = findView(R.id.attr_title);
        fieldSubtitle = findView(R.id.attr_subtitle);
        fieldText = findView(R.id.attr_text);
        cbIcon = findView(R.id.attr_icon);
        cbArrow = findView(R.id.attr_arrow);
        cbTextSwitch = findView(R.id.attr_text_switch);
        cbColorIcon = findView(R.id.attr_color_icon);
        cbShimmer = findView(R.id.attr_shimmer);
        cbHideBg = findView(R.id.attr_row_selector_hide_bg);
        cbLocked = findView(R.id.attr_row_selector_locked);
        cbLetters = findView(R.id.attr_row_contact_letters);
        cbPicture = findView(R.id.attr_row_contact_picture);

        RowGroup rowGroup = findView(R.id.row_group);

        // Each empty field is passed as null rather than as an empty string. For example, an empty
        // subtitle field makes the new row's subtitle null.
        findView(R.id.button_add).setOnClickListener(v -> {
            addRandomRowToGroup(
                    rowGroup,
                    !TextUtils.isEmpty(fieldTitle.getText()) ? fieldTitle.getText().toString() : null,
                    !TextUtils.isEmpty(fieldSubtitle.getText()) ? fieldSubtitle.getText().toString() : null,
                    !TextUtils.isEmpty(fieldText.getText()) ? fieldText.getText().toString() : null);
        });

        findView(R.id.button_text).setOnClickListener(v -> {
            // Uses the same empty-to-null rule as button_add, so both buttons treat a blank field
            // the same way.
            String title = !TextUtils.isEmpty(fieldTitle.getText()) ? fieldTitle.getText().toString() : null;
            String subtitle = !TextUtils.isEmpty(fieldSubtitle.getText()) ? fieldSubtitle.getText().toString() : null;
            String text = !TextUtils.isEmpty(fieldText.getText()) ? fieldText.getText().toString() : null;
            // Shared options go to all eleven rows first; the badge texts and rowText content are
            // set only after that.
            for (RowBase<?> row : rows) {
                applyOptionsToRowBase(row, title, subtitle);
            }
            // The single text field feeds all five badges and rowText. When the field is empty,
            // each of them receives null.
            badgeNotification.setText(text);
            badgeCounter.setTitle(text);
            badgeInfo.setTitle(text);
            badgePromo.setText(text);
            badgeTimer.showStatic(text);
            rowText.setText(text);
            // Only these seven rows get the arrow checkbox applied; the switcher, selector,
            // contact and button rows are not passed to applyOptionsToRow.
            applyOptionsToRow(rowArrow);
            applyOptionsToRow(rowText);
            applyOptionsToRow(rowBadge);
            applyOptionsToRow(rowBadgeCounter);
            applyOptionsToRow(rowBadgeInfo);
            applyOptionsToRow(rowBadgePromo);
            applyOptionsToRow(rowBadgeTimer);
        });
    }

    /**
     * Appends one row of the kind chosen by counter % 7 and then advances counter. Kinds 0 and 2
     * are preceded by a header, so every seventh add also adds two headers. Title, subtitle and text
     * may be null.
     */
    private void addRandomRowToGroup(RowGroup rowGroup, String title, String subtitle, String text) {
        // Example: after nine adds counter is 9, 9 % 7 = 2, so an H5 header and then a badge row
        // are appended.
        switch (counter % 7) {
            case 0:
                rowGroup.addHeader("Header H3", 0);
                // Only this kind and the button row in case 6 get a click handler, and each
                // handler shows a short toast.
                rowGroup.addRow(
                        (RowEntityArrow) new RowEntityArrow(
                                title,
                                subtitle,
                                cbIcon.isChecked() ? R.drawable.ic_menu_call : null)
                                .setShowArrow(cbArrow.isChecked())
                                .setTextSwitch(cbTextSwitch.isChecked())
                                .showShimmer(cbShimmer.isChecked())
                                .setIconColor(!cbColorIcon.isChecked() ? 0 : R.color.uikit_green)
                                .setIconBackgroundColor(!cbColorIcon.isChecked() ? 0 : R.color.uikit_green_20),
                        () -> Toast.makeText(activity, "Click", Toast.LENGTH_SHORT).show());
                break;
            case 1:
                rowGroup.addRow(
                        (RowEntityText) new RowEntityText(
                                title,
                                subtitle,
                                cbIcon.isChecked() ? R.drawable.ic_menu_call : null)
                                .setShowArrow(cbArrow.isChecked())
                                .setText(text)
                                .setTextSwitch(cbTextSwitch.isChecked())
                                .showShimmer(cbShimmer.isChecked())
                                .setIconColor(!cbColorIcon.isChecked() ? 0 : R.color.uikit_green)
                                .setIconBackgroundColor(!cbColorIcon.isChecked() ? 0 : R.color.uikit_green_20));
                break;
            case 2:
                rowGroup.addHeader("Header H5", 1);
                rowGroup.addRow(
                        (RowEntityBadge) new RowEntityBadge(
                                title,
                                subtitle,
                                cbIcon.isChecked() ? R.drawable.ic_menu_call : null)
                                .setShowArrow(cbArrow.isChecked())
                                .setBadgeText(text)
                                .setTextSwitch(cbTextSwitch.isChecked())
                                .showShimmer(cbShimmer.isChecked())
                                .setIconColor(!cbColorIcon.isChecked() ? 0 : R.color.uikit_green)
                                .setIconBackgroundColor(!cbColorIcon.isChecked() ? 0 : R.color.uikit_green_20));
                break;
            case 3:
                rowGroup.addRow(
                        (RowEntitySwitcher) new RowEntitySwitcher(title, subtitle, cbIcon.isChecked() ? R.drawable.ic_menu_call : null)
                                .setChecked(true)
                                .setTextSwitch(cbTextSwitch.isChecked())
                                .showShimmer(cbShimmer.isChecked())
                                .setIconColor(!cbColorIcon.isChecked() ? 0 : R.color.uikit_green)
                                .setIconBackgroundColor(!cbColorIcon.isChecked() ? 0 : R.color.uikit_green_20));
                break;
            case 4:
                // Unlike cases 0 to 3, the arrow checkbox is not read here. The hide-background
                // and locked checkboxes affect only the selector and contact kinds.
                RowEntitySelector rowEntitySelector = new RowEntitySelector(title, subtitle, cbIcon.isChecked() ? R.drawable.ic_menu_call : null)
                        .setChecked(true);
                rowEntitySelector.setTextSwitch(cbTextSwitch.isChecked())
                        .showShimmer(cbShimmer.isChecked())
                        .setIconColor(!cbColorIcon.isChecked() ? 0 : R.color.uikit_green)
                        .setIconBackgroundColor(!cbColorIcon.isChecked() ? 0 : R.color.uikit_green_20);
                rowEntitySelector.setHideSelectorBg(cbHideBg.isChecked())
                        .setLocked(cbLocked.isChecked());
                rowGroup.addRow(rowEntitySelector);
                break;
            case 5:
                // The contact constructor takes no icon, so the icon is set later with 0 instead
                // of null when unchecked. Avatar letters become an empty string when the letters
                // box is off, and the bitmap is null when the picture box is off.
                RowEntityContact rowEntityContact = new RowEntityContact(title, subtitle)
                        .setChecked(true);
                rowEntityContact.setAvatarColorScheme(1)
                        .setAvatarLetters(cbLetters.isChecked() ? getString(R.string.debug_design_avatar_color_letters) : "")
                        .setTextSwitch(cbTextSwitch.isChecked())
                        .setIcon(cbIcon.isChecked() ? R.drawable.ic_menu_call : 0)
                        .showShimmer(cbShimmer.isChecked())
                        .setBitmap(cbPicture.isChecked() ? KitUtilResources.getBitmapDrawable(R.drawable.additional_number_onboarding_slide_sim, getContext()) : null);
                rowEntityContact.setHideSelectorBg(cbHideBg.isChecked())
                        .setLocked(cbLocked.isChecked());
                rowGroup.addRow(rowEntityContact);
                break;
            case 6:
                RowEntityButton rowEntityButton = new RowEntityButton(
                        title,
                        subtitle,
                        cbIcon.isChecked() ? R.drawable.ic_menu_call : null);
                // Button text, size, type, theme and content are copied from blockDebugUiKitButton
                // when the row is added, so the new row uses the values entered at that moment.
                rowEntityButton.setButtonText(blockDebugUiKitButton.getTextFromField().toString());
                rowEntityButton.setButtonSize(blockDebugUiKitButton.getSize());
                rowEntityButton.setButtonType(blockDebugUiKitButton.getType());
                rowEntityButton.setButtonTheme(blockDebugUiKitButton.getTheme());
                rowEntityButton.setButtonContent(blockDebugUiKitButton.getContent());
                rowEntityButton.setButtonIcon(R.drawable.ic_menu_cards);
                rowEntityButton.setClickListener(v -> Toast.makeText(activity, "Click", Toast.LENGTH_SHORT).show());
                rowGroup.addRow(rowEntityButton);
                break;
        }
        // counter advances after every add, whatever the kind, so the seven kinds keep cycling in
        // order.
        counter++;
    }

    /**
     * Applies kind-specific options first: background and lock for a selector, or lock plus avatar
     * letters, picture and icon for a contact. It then sets title, subtitle, icon, icon colours,
     * text switch and shimmer on every row. Finally, for a RowButton only, it copies the settings
     * from blockDebugUiKitButton. Null title or subtitle values are passed on unchanged.
     */
    private void applyOptionsToRowBase(RowBase<?> row, String title, String subtitle) {
        if (row instanceof RowSelector) {
            RowSelector rowSelector = (RowSelector) row;
            rowSelector.setHideSelectorBg(cbHideBg.isChecked());
            rowSelector.setLocked(cbLocked.isChecked());
        } else if (row instanceof RowContact) {
            RowContact rowContact = (RowContact) row;
            rowContact.hideSelectorBg(cbHideBg.isChecked());
            rowContact.lock(cbLocked.isChecked());
            rowContact.setAvatarLetters(cbLetters.isChecked() ? getString(R.string.debug_design_avatar_color_letters) : "");
            // The avatar image loaders are lambdas that load a drawable through Images.drawable
            // and ignore the callback argument. null is passed when the matching checkbox is off.
            rowContact.setAvatarBackgroundImageLoader(cbPicture.isChecked() ? ((view, callback) -> Images.drawable(view, R.drawable.additional_number_onboarding_slide_sim)) : null);
            rowContact.setAvatarIconImageLoader(cbIcon.isChecked() ? ((view, callback) -> Images.drawable(view, R.drawable.ic_menu_call)) : null);
            // When letters, picture and icon are all unchecked, the avatar would have no content,
            // so the placeholder is shown instead.
            if (!cbLetters.isChecked() && !cbPicture.isChecked() && !cbIcon.isChecked()) {
                rowContact.showPlaceHolder();
            }
        }
        row.setTitle(title);
        row.setSubtitle(subtitle);
        // With the icon box off, null goes in as the icon. With the colour box off, 0 goes in for
        // both icon colour and icon background colour.
        row.setIcon(cbIcon.isChecked() ? R.drawable.ic_menu_call : null)
                .setIconColor(cbColorIcon.isChecked() ? R.color.uikit_green : 0)
                .setIconBackgroundColor(cbColorIcon.isChecked() ? R.color.uikit_green_20 : 0)
                .textSwitch(cbTextSwitch.isChecked())
                .showShimmer(cbShimmer.isChecked());
        // Copies the same button settings as case 6 of addRandomRowToGroup, except the icon, which
        // keeps the value set in init.
        if (row instanceof RowButton) {
            RowButton rowButton = (RowButton) row;
            rowButton.setButtonText(blockDebugUiKitButton.getTextFromField().toString());
            rowButton.setButtonSize(blockDebugUiKitButton.getSize());
            rowButton.setButtonType(blockDebugUiKitButton.getType());
            rowButton.setButtonTheme(blockDebugUiKitButton.getTheme());
            rowButton.setButtonContent(blockDebugUiKitButton.getContent());
        }
    }

    /**
     * Applies only the arrow checkbox. init calls this for the seven arrow-capable fixed rows
     * after applyOptionsToRowBase.
     */
    private void applyOptionsToRow(RowArrowBase<?> row) {
        row.showArrow(cbArrow.isChecked());
    }
}
