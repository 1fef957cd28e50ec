/*
 * Shows a row with a trailing Selector whose checked, enabled and background state come from an
 * IRowEntitySelector. initViews replaces the end padding and makes the surrounding container
 * toggle the selector on click, then run the optional rowClickListener. Locking disables the row
 * and calls setNotClickable on the selector.
 */
package ru.zenbeno.uikit_2_0.row;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.row.entities.IRowEntitySelector;
import ru.zenbeno.uikit_2_0.selector.Selector;

public class RowSelector extends RowBase<IRowEntitySelector> {
    private static final int LAYOUT = R.layout.uikit_row_selector;
    private static final int CONTENT_PADDING_END = R.dimen.uikit_row_selector_padding_end;

    private Selector selector;
    private KitClickListener rowClickListener;

    public RowSelector(Context context) {
        super(context);
    }

    public RowSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RowSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutRes() {
        return LAYOUT;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Only the end padding is replaced, with the selector-specific dimension; left, top and
        // bottom keep their current content padding.
        setContentPadding(
                getContentPaddingLeft(),
                getContentPaddingTop(),
                getResources().getDimensionPixelSize(CONTENT_PADDING_END),
                getContentPaddingBottom()
        );

        selector = findViewById(R.id.rowSelector);

        // Disabled rows ignore container clicks too. Otherwise a click flips the selector's
        // checked value and then runs rowClickListener if one is set.
        findViewById(R.id.rowSelectorContainer).setOnClickListener(v -> {
            // State 1 ignores container clicks
            if (selector.getState() == 1 || !isEnabled()) {
                return;
            }

            selector.setChecked(!selector.isChecked());

            if (rowClickListener != null) {
                rowClickListener.click();
            }
        });
    }

    public RowSelector setCheckListener(CompoundButton.OnCheckedChangeListener checkListener) {
        selector.setOnCheckedChangeListener(checkListener);
        return this;
    }

    public RowSelector setChecked(boolean isChecked) {
        selector.setChecked(isChecked);
        return this;
    }

    /**
     * RowGroup attaches its check listener after this runs, so the setChecked here does not reach
     * a listener attached afterwards.
     */
    @Override
    protected void setEntity(IRowEntitySelector item) {
        super.setEntity(item);

        setChecked(item.isChecked());
        setEnabled(!item.isLocked());
        selector.setHideSelectorBg(item.isHideSelectorBg());

        if (item.isLocked()) {
            selector.setNotClickable();
        }
    }

    public RowSelector setHideSelectorBg(boolean hideSelectorBg) {
        selector.setHideSelectorBg(hideSelectorBg);
        return this;
    }

    public RowSelector setLocked(boolean isLocked) {
        setEnabled(!isLocked);

        if (isLocked) {
            selector.setNotClickable();
        }

        return this;
    }

    /**
     * This listener runs from the container click, after the selector has been toggled.
     */
    public RowSelector setRowClickListener(KitClickListener rowClickListener) {
        this.rowClickListener = rowClickListener;
        selector.setNotClickable();
        return this;
    }

    public RowSelector setSelectorState(final int state) {
        selector.setState(state);
        return this;
    }

}
