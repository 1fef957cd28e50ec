/*
 * Shows a confirmation bottom sheet with an optional icon, title, text and up to two buttons. init
 * binds the views and registers a cancel listener, so it must run before any setter. Each button
 * click first sends a tracker event, then runs the caller's listener, then hides the sheet. Every
 * tracked event carries the entity id, name and type stored by setTrackerInfo.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.ui.interfaces.IClickListener;
import ru.zenbeno.ui.tools.TextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupConfirm extends DialogBottomSheet {

    private ImageView icon;
    private TextView tvTitle;
    private TextView tvText;
    private TextView buttonLeft;
    private Button buttonRight;

    /**
     * These tracker fields are read when a click or cancel happens, so setTrackerInfo may be
     * called before or after the buttons are set.
     */
    private String entityId;
    private String entityName;
    private String entityType;

    public PopupConfirm(Activity activity, Group parentGroup, TrackerApi tracker) {
        super(activity, parentGroup, tracker);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_confirm;
    }

    @Override
    protected void init() {
        // Uses the layout's own title view instead of the sheet header.
        hideHeader();

        icon = findView(R.id.icon);
        tvTitle = findView(R.id.title);
        tvText = findView(R.id.text);
        buttonLeft = findView(R.id.buttonLeft);
        buttonRight = findView(R.id.buttonRight);

        // A swipe-down and a tap outside the sheet send different tracker actions, chosen from
        // bySwipe.
        setCancelListener(bySwipe -> {
            String trackerAction = getResString(bySwipe ?
                    R.string.tracker_click_service_popup_hide_by_swipe : R.string.tracker_click_service_popup_outside);
            trackClick(trackerAction, entityId, entityName, entityType);
        });
    }

    /**
     * Takes a drawable resource id and makes the icon visible, because only this setter reveals
     * it.
     */
    public PopupConfirm setIcon(int icon) {
        this.icon.setImageResource(icon);
        visible(this.icon);
        return this;
    }

    public PopupConfirm setText(int textResId) {
        return setText(getResString(textResId));
    }

    public PopupConfirm setText(String text) {
        TextViewHelper.setTextOrGone(tvText, text);
        return this;
    }

    /**
     * The resource overloads resolve both strings and delegate, so the click behaviour lives only
     * in the String overloads.
     */
    public PopupConfirm setButtonLeft(int textResId, int trackerActionResId, IClickListener listener) {
        return setButtonLeft(getResString(textResId), getResString(trackerActionResId), listener);
    }

    public PopupConfirm setButtonLeft(String text, String trackerAction, IClickListener listener) {
        buttonLeft.setText(text);
        // Order on click: track, run the listener, then hide, so the listener runs while the sheet
        // is still shown.
        buttonLeft.setOnClickListener(v -> {
            trackButtonClick(trackerAction);
            listener.click();
            hide();
        });
        // A button is shown only after it has been configured.
        visible(buttonLeft);
        return this;
    }

    public PopupConfirm setButtonRight(int textResId, int trackerActionResId, IClickListener listener) {
        return setButtonRight(getResString(textResId), getResString(trackerActionResId), listener);
    }

    public PopupConfirm setButtonRight(String text, String trackerAction, IClickListener listener) {
        buttonRight.setText(text);
        buttonRight.setOnClickListener(v -> {
            trackButtonClick(trackerAction);
            listener.click();
            hide();
        });
        visible(buttonRight);
        return this;
    }

    @Override
    public PopupConfirm setTitle(int titleResId) {
        return setTitle(getResString(titleResId));
    }

    @Override
    public PopupConfirm setTitle(String title) {
        TextViewHelper.setTextOrGone(tvTitle, title);
        return this;
    }

    public PopupConfirm setTrackerInfo(String entityId, String entityName, String entityType) {
        this.entityId = entityId;
        this.entityName = entityName;
        this.entityType = entityType;
        return this;
    }

    /**
     * Adds the stored entity fields to the given action.
     */
    private void trackButtonClick(String action) {
        trackClick(action, entityId, entityName, entityType);
    }
}
