/*
 * Shows the autopayment limit periods as selectable rows and hands the chosen one to a listener
 * when the user saves. Callers chain setData and setValueListener, then call show, which rebuilds
 * the rows from the stored list and preselects the row whose period type equals the stored type. A
 * row click unchecks every selector, checks the clicked one and records its period in
 * selectedPeriod. The save button reads that shared field, reports it, tracks the click and hides
 * the modal.
 */
package ru.ralrovik.mlk.ui.modals.autopayments;

import android.app.Activity;
import android.view.View;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.modal.ModalEmpty;
import ru.zenbeno.uikit_2_0.row.RowGroup;
import ru.zenbeno.uikit_2_0.row.RowSelector;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.autopayments.limits.EntityAutopaymentsLimitsPeriod;

public class ModalAutopaymentsChoosePeriod extends ModalEmpty {

    private final TrackerApi trackerDataApi;
    private RowGroup rowGroup;
    private Button button;
    private List<EntityAutopaymentsLimitsPeriod> periods;
    /**
     * Type code of the period to preselect, compared with each period's getType when the rows are
     * built.
     */
    private int type;
    /**
     * Null until a row matches the stored type or is clicked; while it is null the save button
     * does nothing.
     */
    private EntityAutopaymentsLimitsPeriod selectedPeriod;
    private KitValueListener<EntityAutopaymentsLimitsPeriod> valueListener;

    public ModalAutopaymentsChoosePeriod(Activity activity, TrackerApi trackerDataApi) {
        super(activity);
        this.trackerDataApi = trackerDataApi;
        initViews();
    }

    public ModalAutopaymentsChoosePeriod(Activity activity, boolean scrollable, TrackerApi trackerDataApi) {
        super(activity, scrollable);
        this.trackerDataApi = trackerDataApi;
        initViews();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.modal_autopayment_choose_period;
    }

    /**
     * setData must be called before show, since this loop reads periods directly.
     */
    private void initData() {
        // Clearing first keeps repeated show calls from adding the same rows again.
        if (rowGroup.getChildCount() > 0) {
            rowGroup.clear();
        }

        for (EntityAutopaymentsLimitsPeriod period : periods) {
            RowSelector row = new RowSelector(getContext());

            row.setTitle(period.getTitle());
            row.setSubtitle(period.getHint());
            // With type 2 and periods typed 1, 2, 3, only the second row is checked and becomes
            // selectedPeriod; if several share the type, all are checked and the last one is kept.
            row.setChecked(type == period.getType());
            if (type == period.getType()) {
                selectedPeriod = period;
            }

            row.setRowClickListener(rowClick(row, period));
            rowGroup.addRow(row, null);
        }
    }

    private void initLocators() {
        button.setId(R.id.locator_topup_screen_autopayments_detail_edit_period_type_button_target);
        setIconCloseId(R.id.locator_topup_screen_autopayments_detail_edit_period_type_button_close);
    }

    private void initViews() {
        setTitle(R.string.autopayments_modal_choose_period);

        rowGroup = findViewById(R.id.row_group);
        button = findViewById(R.id.save_button);
        // Only one listener is held, and it may be absent; tracking and hiding still happen
        // without it.
        button.setOnClickListener(v -> {
            if (selectedPeriod == null) {
                return;
            }
            if (valueListener != null) {
                valueListener.value(selectedPeriod);
            }
            trackerDataApi.trackClick(button.getText(), selectedPeriod.getTitle(), getResString(R.string.tracker_click_autopayment_modal_choose_period), getResString(R.string.tracker_entity_type_autopayment_modal_choose_period));
            hide();
        });

        initLocators();
    }

    /**
     * Only RowSelector children are unchecked, and any other child views are skipped.
     */
    private void resetSelectors() {
        int count = rowGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = rowGroup.getChildAt(i);
            if (v instanceof RowSelector) {
                ((RowSelector) v).setChecked(false);
            }
        }
    }

    /**
     * Each row gets its own closure capturing its row and period, so a click selects exactly that
     * pair.
     */
    private KitClickListener rowClick(RowSelector row, EntityAutopaymentsLimitsPeriod period) {
        return () -> {
            resetSelectors();
            row.setChecked(true);
            selectedPeriod = period;
        };
    }

    /**
     * Only stores the values; rows are built from them the next time show runs.
     */
    public ModalAutopaymentsChoosePeriod setData(List<EntityAutopaymentsLimitsPeriod> periods, int type) {
        this.type = type;
        this.periods = periods;
        return this;
    }

    public ModalAutopaymentsChoosePeriod setValueListener(KitValueListener<EntityAutopaymentsLimitsPeriod> valueListener) {
        this.valueListener = valueListener;
        return this;
    }

    @Override
    public void show() {
        super.show();

        initData();
    }
}
