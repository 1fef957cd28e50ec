/*
 * A screen where the user types up to four digits, either favourite digits or the tail of a
 * number, with the mode taken from the filter. setFilter must run before init, because the mode
 * picks the title, label and tracking level. Continue validates the input, writes the digits into
 * the filter and loads matching numbers with LoaderSimNumberFilter. A non-empty list is passed to
 * navigation.result; any other outcome is reported on this screen.
 */
package ru.ralrovik.mlk.ui.screens.sim;

import java.util.List;

import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.fields.FieldText;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorLength;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntitySimNumber;
import ru.ralrovik.mlk.logic.loaders.LoaderSimNumberFilter;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumberFilter;

public class ScreenSimNumberInput extends ScreenSimMnp<ScreenSimNumberInput.Navigation> {

    /**
     * Length bounds for the typed digits. The field's validator uses LENGTH_MIN_FAV and
     * LENGTH_MAX, which is 1 to 4 digits.
     */
    public static final int LENGTH_MIN_FAV = 1;
    public static final int LENGTH_MIN_TAIL = 1;
    public static final int LENGTH_MAX = 4;

    private static final int MODE_FAV = 0;
    private static final int MODE_TAIL = 1;

    /**
     * Set by setFilter from filter.isTail(), so MODE_TAIL for a tail filter and MODE_FAV
     * otherwise.
     */
    private int mode;

    private FieldText fieldText;
    private Button button;

    private DataEntitySimNumberFilter filter;

    public interface Navigation extends ScreenSimMnp.Navigation {
        void result(List<EntitySimNumber> numbers);
    }

    /**
     * Must run after initInputField because it uses fieldText. The continue action runs only when
     * validation passes: it tracks the click, stores the text in the filter and loads numbers.
     */
    private void initButton() {
        button = findView(R.id.btnContinue);
        button.setOnClickListener(v -> fieldText.validate(true, result -> {
            if (result) {
                trackClick(button);
                filter.setFilter(fieldText.getText());
                loadAllNumbers();
            }
        }));

        button.setEnabled(false);
        // The button is enabled only while the field has text. For example, typing "7" enables it
        // and clearing the field disables it again.
        fieldText.setTextListener(value -> button.setEnabled(!value.isEmpty()));
    }

    private void initInputField() {
        Label textLabel = findView(R.id.tvNumber);
        textLabel.setText(mode == MODE_FAV ? R.string.sim_number_input_text_fav : R.string.sim_number_input_text_tail);

        fieldText = findView(R.id.field_text);
        // Only digits are accepted, and both the field and the validator cap the input at 4
        // characters. The same fav hint is used in both modes.
        fieldText
                .setTypeDigitsOnly()
                .setValidator(new ValidatorLength().setMin(LENGTH_MIN_FAV).setMax(LENGTH_MAX))
                .setMaxLength(LENGTH_MAX)
                .setHint(R.string.hint_sim_number_fav)
                .removeClearButton()
                .activate();
    }

    private void initNavBarSimple() {
        NavBar navBar = findView(R.id.navbar);
        if (mode == MODE_FAV) {
            initNavBar(navBar, R.string.screen_title_sim_number_fav);
        } else {
            initNavBar(navBar, R.string.screen_title_sim_number_tail);
        }
    }

    private void initTrackingLevel() {
        // Runs from init and again from onScreenShow, so the level is reported again each time the
        // screen is shown.
        tracker.trackScreenLevel(mode == MODE_FAV ? "fav" : "tail");
    }

    //region Data
    private void loadAllNumbers() {
        // Progress is shown on the button rather than locking the screen. Outcomes are checked in
        // this order: expired session first, then a null list, which shows the loader's error or
        // errorUnavailable, then an empty list, then navigation.
        button.showProgress();
        LoaderSimNumberFilter loaderSimNumberFilter = new LoaderSimNumberFilter();

        loaderSimNumberFilter.setFilter(filter).start(getDisposer(), result -> {
            button.hideProgress();
            if (result.isTimeExpired) {
                navigation.timeExpired(result.error);
            } else if (result.numbers == null) {
                toastNoEmpty(loaderSimNumberFilter.getError(), errorUnavailable());
            } else if (result.numbers.isEmpty()) {
                toast(R.string.sim_number_category_empty);
            } else {
                navigation.result(result.numbers);
            }
        });
    }
    //endregion

    //region LifeCycle
    @Override
    protected int getLayoutId() {
        return R.layout.screen_sim_number_input;
    }

    @Override
    protected void init() {
        initNavBarSimple();
        initInputField();
        initButton();

        initTrackingLevel();
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();
        initTrackingLevel();
    }
    //endregion

    //region Sets
    public ScreenSimNumberInput setFilter(DataEntitySimNumberFilter filter) {
        // Stores the caller's filter object itself, so the setFilter call made on Continue writes
        // the entered digits into that same object.
        this.mode = filter.isTail() ? MODE_TAIL : MODE_FAV;
        this.filter = filter;
        return this;
    }
    //endregion
}
