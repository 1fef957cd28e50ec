/*
 * Shows a bottom-sheet popup about personal account data, with texts chosen by the show flag. True
 * selects the filled title, description and button label and makes the agreement text visible,
 * while false selects the fill variants. The main button only tracks the click and notifies the
 * listener set through setListener. Closing is left to the close control, which tracks and hides.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.ui.interfaces.IEventListener;
import ru.zenbeno.ui.tools.TextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.customviews.ScreenLocker;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupPersonalAccountData extends DialogBottomSheet {

    private IEventListener listener;
    private ScreenLocker locker;

    /**
     * The show flag is read only in this constructor, so a popup's variant cannot change after
     * construction.
     */
    public PopupPersonalAccountData(boolean show, Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);

        ((TextView) findView(R.id.title)).setText(show ? R.string.personal_account_filled : R.string.personal_account_fill);
        ((TextView) findView(R.id.description)).setText(show ? R.string.personal_account_filled_description : R.string.personal_account_fill_description);

        initButton(show);
        if (show) {
            initAgreement();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_personal_account_data;
    }

    @Override
    protected void init() {
        // Sets the background of the view that holds the root to transparent.
        View parent = (View) findView(R.id.root).getParent();
        parent.setBackgroundColor(getResColor(android.R.color.transparent));
        findView(R.id.close).setOnClickListener(v -> {
            trackClick(R.string.tracker_click_bill_delivery_popup_close);
            hide();
        });

        locker = new ScreenLocker(findView(R.id.lock));
    }

    private void initAgreement() {
        TextView agreement = findView(R.id.agreement);
        TextViewHelper.setHtmlText(activity, agreement, R.string.personal_account_agreement);
        visible(agreement);
    }

    private void initButton(boolean show) {
        Button button = findView(R.id.button);
        button.setText(getResString(show ? R.string.personal_account_button_filled : R.string.personal_account_button_fill));
        // listener is read at click time, so setListener may be called after construction. With no
        // listener set, the click is only tracked.
        button.setOnClickListener(v -> {
            trackClick(button);
            if (listener != null) {
                listener.event();
            }
        });
    }

    public PopupPersonalAccountData setListener(IEventListener listener) {
        this.listener = listener;
        return this;
    }
}
