/*
 * Shows a row with a trailing Switcher whose checked value comes from an IRowEntitySwitcher or
 * from setChecked. The checked field keeps the last value set, so initRow can push it into the
 * switcher through initSwitcher. setEnabled passes the enabled state on to the switcher as well.
 */
package ru.zenbeno.uikit_2_0.row;

import android.content.Context;
import android.util.AttributeSet;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.row.entities.IRowEntitySwitcher;
import ru.zenbeno.uikit_2_0.switcher.Switcher;
import ru.zenbeno.uikit_2_0.switcher.helpers.ICheckedListener;

public final class RowSwitcher extends RowBase<IRowEntitySwitcher> {
    public final static int LAYOUT = R.layout.uikit_row_switcher;

    private Switcher trailSwitcher;
    /**
     * Holds the last value given to setChecked; false until then.
     */
    private boolean checked;

    public RowSwitcher(Context context) {
        super(context);
    }

    public RowSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RowSwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // -------------------------------------------------------------------------------------------

    private void initSwitcher() {
        // Needs trailSwitcher already assigned by initViews; otherwise this dereferences null.
        trailSwitcher.setChecked(checked);
    }

    // -------------------------------------------------------------------------------------------
    // OVERRIDDEN
    // -------------------------------------------------------------------------------------------

    @Override
    protected int getLayoutRes() {
        return LAYOUT;
    }

    @Override
    protected void initRow(Context context, AttributeSet attrs) {
        super.initRow(context, attrs);
        initSwitcher();
    }

    @Override
    protected void initViews() {
        super.initViews();
        trailSwitcher = findViewById(R.id.row_trail_switcher);
    }

    // -------------------------------------------------------------------------------------------
    // PUBLIC API
    // -------------------------------------------------------------------------------------------

    public boolean isChecked() {
        // Reads the switcher itself, not the checked field, which changes only through setChecked.
        return trailSwitcher.isChecked();
    }

    public RowSwitcher setCheckListener(final ICheckedListener checkedListener) {
        trailSwitcher.setCheckedChangeListener(checkedListener);
        return this;
    }

    public RowSwitcher setChecked(boolean checked) {
        this.checked = checked;
        trailSwitcher.setChecked(this.checked);
        return this;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Passes the state on so the switcher is enabled or disabled together with the row.
        trailSwitcher.setEnabled(enabled);
    }

    @Override
    public void setEntity(IRowEntitySwitcher item) {
        super.setEntity(item);
        // The item's checked value goes through setChecked, which stores it in the field and
        // applies it to the switcher.
        setChecked(item.isChecked());
    }

}
