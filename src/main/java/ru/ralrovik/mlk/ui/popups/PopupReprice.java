/*
 * Bottom sheet with a main button and a text link. Each click runs that control's optional
 * listener and then hides the sheet. Listeners are read at click time, so they can be set at any
 * point before the click. Locators reassign both controls' view ids.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupReprice extends DialogBottomSheet {

    private Button button;
    private IClickListener buttonListener;
    private TextView buttonText;
    private IClickListener buttonTextListener;

    /**
     * Kept so initLocators can read the two control ids.
     */
    private Locators locators;

    public PopupReprice(Activity activity, Group fragmentGroup, TrackerApi tracker, Locators locators) {
        super(activity, fragmentGroup, tracker);
        this.locators = locators;

        // Reassigns the two controls' view ids from locators, so it relies on button and
        // buttonText already having been found by initButtons.
        initLocators();
    }

    public PopupReprice setButtonListener(IClickListener buttonListener) {
        this.buttonListener = buttonListener;
        return this;
    }

    public PopupReprice setButtonLinkListener(IClickListener buttonTextListener) {
        this.buttonTextListener = buttonTextListener;
        return this;
    }

    @Override
    protected void init() {
        hideHandleView();
        initButtons();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_reprice;
    }

    /**
     * Hiding runs whether or not a listener is set, so either control always closes the sheet.
     */
    private void initButtons() {
        button = findView(R.id.button);
        button.setOnClickListener(v -> {
            if (buttonListener != null) buttonListener.click();
            hide();
        });

        buttonText = findView(R.id.buttonText);
        buttonText.setOnClickListener(v -> {
            if (buttonTextListener != null) buttonTextListener.click();
            hide();
        });
    }

    private void initLocators() {
        super.initLocators(locators);
        button.setId(locators.idButton);
        buttonText.setId(locators.idButtonText);
    }

    /**
     * Extends the base locators with ids for the link and the main button; both are final and set
     * only in the constructor.
     */
    public static class Locators extends DialogBottomSheet.Locators {
        final int idButtonText;
        final int idButton;

        public Locators(int id, int idButtonText, int idButton) {
            super(id);
            this.idButtonText = idButtonText;
            this.idButton = idButton;
        }
    }
}
