/*
 * Debug screen that drives a CardData widget from on-screen inputs. Text fields supply the title,
 * subtitle, values and units, and checkboxes choose which parts of the card are shown. The text
 * values are copied into this object's fields by initInputs, which runs at start and again when
 * the apply button is pressed. Checkbox toggles reuse those cached values, so an edited field has
 * no effect until apply is pressed. apply then pushes the cached values and checkbox states to the
 * card.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.widget.CheckBox;
import android.widget.EditText;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.card.CardData;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUikitCardData extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * The card under test; every checkbox change and the apply button re-render it through apply.
     */
    private CardData cardData;

    private CheckBox cbShadow;
    private CheckBox cbShimmer;
    private CheckBox cbShowTitle;
    private CheckBox cbShowSubTitle;
    private CheckBox cbData;
    private CheckBox cbColorRemainder;
    private CheckBox cbAddData;
    private CheckBox cbProgress;
    private CheckBox cbIcon;
    private CheckBox cbButton;

    private String title;
    private String subTitle;
    private int value;
    private int maxValue;
    private String unit;
    /**
     * The prolongation values feed both the additional-data row and the progress bar.
     */
    private int prolongationValue;
    private int prolongationMaxValue;
    private String prolongationUnit;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_card_data;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_card_data);

        cardData = findView(R.id.demoCardData);
        cardData.setOnClickListener(v -> Log.d("Card debug", "click"));

        // initInputs touches only the text fields, so it can run before the checkboxes are bound;
        // apply cannot, because it reads every checkbox field.
        initInputs();
        // The button re-reads all text fields before rendering, which is how typed edits reach the
        // card.
        findView(R.id.applyBtn).setOnClickListener(v -> {
            initInputs();
            apply();
        });

        cbShadow = findView(R.id.cbShadow);
        cbShimmer = findView(R.id.cbShimmer);
        cbShowTitle = findView(R.id.cbShowTitle);
        cbShowSubTitle = findView(R.id.cbShowSubTitle);
        cbData = findView(R.id.cbData);
        cbColorRemainder = findView(R.id.cbColorRemainder);
        cbAddData = findView(R.id.cbAddData);
        cbProgress = findView(R.id.cbProgress);
        cbIcon = findView(R.id.cbIcon);
        cbButton = findView(R.id.cbButton);

        // Every toggle re-renders with the values cached at the last initInputs call.
        cbShadow.setOnCheckedChangeListener((buttonView, isChecked) -> apply());
        cbShimmer.setOnCheckedChangeListener((buttonView, isChecked) -> apply());
        cbShowTitle.setOnCheckedChangeListener((buttonView, isChecked) -> apply());
        cbShowSubTitle.setOnCheckedChangeListener((buttonView, isChecked) -> apply());
        cbData.setOnCheckedChangeListener((buttonView, isChecked) -> apply());
        cbColorRemainder.setOnCheckedChangeListener((buttonView, isChecked) -> apply());
        cbAddData.setOnCheckedChangeListener((buttonView, isChecked) -> apply());
        cbProgress.setOnCheckedChangeListener((buttonView, isChecked) -> apply());
        cbIcon.setOnCheckedChangeListener((buttonView, isChecked) -> apply());
        cbButton.setOnCheckedChangeListener((buttonView, isChecked) -> apply());

        // The first render runs only after all ten checkbox fields are assigned.
        apply();
    }

    private void apply() {
        cardData.setTitle(cbShowTitle.isChecked() ? title : null);
        cardData.setSubTitle(cbShowSubTitle.isChecked() ? subTitle : null);
        cardData.showShimmer(cbShimmer.isChecked());
        cardData.shadowEnable(cbShadow.isChecked());
        // The colour-remainder flag is only passed along when the data row is shown; otherwise it
        // is ignored.
        if (cbData.isChecked())
            cardData.setData(value, maxValue, unit, cbColorRemainder.isChecked());
        else cardData.hideData();
        if (cbAddData.isChecked())
            cardData.setAdditionalData(prolongationValue, prolongationMaxValue, prolongationUnit);
        else cardData.hideAdditionalData();
        // hideComponent runs only when none of progress, icon or button is checked; when several
        // are checked, each matching call below runs, in this order.
        if (!cbProgress.isChecked() && !cbIcon.isChecked() && !cbButton.isChecked())
            cardData.hideComponent();
        // The progress bar reuses the prolongation pair, not value and maxValue, so "3" and "10"
        // in those fields give setProgress(3, 10).
        if (cbProgress.isChecked())
            cardData.setProgress(prolongationValue, prolongationMaxValue);
        if (cbIcon.isChecked())
            cardData.showInfinityIcon();
        if (cbButton.isChecked())
            cardData.showButtonAdd();
    }

    /**
     * A null Editable reads as the empty string, so callers never see null.
     */
    private String getText(EditText editText) {
        return editText.getText() != null ? editText.getText().toString() : "";
    }

    private int getValue(EditText editText) {
        // Empty text reads as 0, so "" gives 0 and "42" gives 42. Other text goes to
        // Integer.parseInt, and anything that is not a base-10 int also reads as 0.
        try {
            return editText.getText() != null ? Integer.parseInt(!getText(editText).equals("") ? getText(editText) : "0") : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Snapshots every input field; the int fields go through getValue, so bad or empty numbers
     * become 0.
     */
    private void initInputs() {
        title = getText(findView(R.id.editTitle));
        subTitle = getText(findView(R.id.editSubTitle));
        value = getValue(findView(R.id.editValue));
        maxValue = getValue(findView(R.id.editMaxValue));
        prolongationValue = getValue(findView(R.id.editProlongationValue));
        prolongationMaxValue = getValue(findView(R.id.editProlongationMaxValue));
        unit = getText(findView(R.id.editUnit));
        prolongationUnit = getText(findView(R.id.editProlongationUnit));
    }
}
