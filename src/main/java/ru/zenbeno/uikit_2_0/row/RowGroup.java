/*
 * Builds a vertical list of headers and rows through fluent methods. Each method creates or takes
 * a view, adds it as the next child and returns this group, or the new view for addRowGet and
 * addSection. Each entity overload wraps its entity in a matching row class, fills it with
 * setEntity and hands it to addRow, which decides the top margin. Headers and rows set the hasRows
 * flag and clear resets it, so the first item gets no top gap and each later row gets itemSpacing.
 * Margins are applied in posted runnables, so they take effect after the addView that follows.
 */
package ru.zenbeno.uikit_2_0.row;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.row.entities.IRowEntityArrow;
import ru.zenbeno.uikit_2_0.row.entities.IRowEntityBadge;
import ru.zenbeno.uikit_2_0.row.entities.IRowEntityButton;
import ru.zenbeno.uikit_2_0.row.entities.IRowEntityContact;
import ru.zenbeno.uikit_2_0.row.entities.IRowEntitySelector;
import ru.zenbeno.uikit_2_0.row.entities.IRowEntitySwitcher;
import ru.zenbeno.uikit_2_0.row.entities.IRowEntityText;

public final class RowGroup extends LinearLayout {
    /**
     * These pixel sizes are read once from dimension resources in init, and the posted margin
     * runnables read them later.
     */
    private int itemSpacing;
    private int headerSpacingTop;
    private int headerSpacingBottom;
    /**
     * True once a header or row has been added since creation or the last clear; addRow uses it to
     * choose 0 or itemSpacing as a row's top margin.
     */
    private boolean hasRows;

    public RowGroup(Context context) {
        this(context, null);
    }

    public RowGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RowGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    // -------------------------------------------------------------------------------------------

    private void init() {
        // Clipping is off for both children and padding, so child content can draw outside its own
        // bounds and into this group's padding.
        setOrientation(LinearLayout.VERTICAL);
        setClipChildren(false);
        setClipToPadding(false);

        itemSpacing = getResources().getDimensionPixelSize(R.dimen.uikit_row_item_spacing);
        headerSpacingTop = getResources().getDimensionPixelSize(R.dimen.uikit_row_header_spacing_top);
        headerSpacingBottom = getResources().getDimensionPixelSize(R.dimen.uikit_row_header_spacing_bottom);
    }

    // -------------------------------------------------------------------------------------------
    // PUBLIC API
    // -------------------------------------------------------------------------------------------

    public RowGroup addHeader(final int textRes, int size) {
        return addHeader(getResources().getString(textRes), size);
    }

    public RowGroup addHeader(String text, int size) {
        return addHeader(text, size, R.color.uikit_spb_sky_3, true);
    }

    public RowGroup addHeader(String text, int size, int textColorRes, boolean withSpacerTop) {
        final Label label = new Label(getContext());

        // A size of 0 maps to the H3 header style and 1 to the tighter H5 style; any other value
        // leaves style at 0, and 0 is what setTextAppearance receives.
        int style = 0;
        switch (size) {
            case 0:
                style = R.style.UiKitRowGroupHeaderH3;
                break;
            case 1:
                style = R.style.UiKitRowGroupHeaderH5Tight;
                break;
        }

        label.setTextAppearance(getContext(), style);
        // The colour is set after the text appearance, so it overrides whatever colour the style
        // carries.
        label.setTextColor(KitUtilResources.getColor(textColorRes, getContext()));

        // The child count is read here, before the addView below; margins are then set in a
        // posted runnable.
        final boolean spacerTop = withSpacerTop && getChildCount() != 0;
        // Example: on an empty group the header gets a top margin of 0 and a bottom margin of
        // headerSpacingBottom; added after a row with withSpacerTop true, it gets headerSpacingTop
        // on top.
        label.post(() -> {
            KitViewHelper.setLpMatchWidthMargin(
                    label,
                    spacerTop ? headerSpacingTop : 0,
                    headerSpacingBottom,
                    0
            );
        });

        label.setText(text);

        addView(label);
        // Setting the flag here means the first row after a header gets itemSpacing as its top
        // margin.
        hasRows = true;
        return this;
    }

    public RowGroup addRow(final RowBase<?> row) {
        return addRow(row, null);
    }

    /**
     * The top margin is decided here and applied when the posted runnable runs: a row with nothing
     * before it gets 0, later ones get itemSpacing. The click listener is only attached when one is
     * given.
     */
    public RowGroup addRow(final RowBase<?> row, final KitClickListener rowClickListener) {
        // The flag is captured before it is set, so the posted value reflects the state before
        // this row. Example: a header then rows A and B gives A and B both itemSpacing, while rows
        // A and B on an empty group give A 0 and B itemSpacing.
        final boolean spaced = hasRows;
        hasRows = true;
        row.post(() -> {
            KitViewHelper.setLpMatchWidthMargin(row, spaced ? itemSpacing : 0, 0, 0);
        });

        // With a null listener, setOnClickListener is not called, so any click listener the row
        // already has stays in place.
        if (rowClickListener != null) {
            row.setOnClickListener(v -> rowClickListener.click());
        }

        addView(row);
        return this;
    }

    public RowGroup addRow(final IRowEntityArrow item) {
        return addRow(item, null);
    }

    public RowGroup addRow(final IRowEntityArrow item, final KitClickListener rowClickListener) {
        // Arrow entities get the plain RowSimple layout.
        final RowSimple<IRowEntityArrow> row = new RowSimple<>(getContext());
        row.setEntity(item);
        addRow(row, rowClickListener);
        return this;
    }

    public RowGroup addRow(final IRowEntityBadge item) {
        return addRow(item, null);
    }

    public RowGroup addRow(final IRowEntityBadge item, final KitClickListener rowClickListener) {
        final RowBadge row = new RowBadge(getContext());
        row.setEntity(item);
        addRow(row, rowClickListener);
        return this;
    }

    public RowGroup addRow(final IRowEntityButton item) {
        return addRow(item, null);
    }

    public RowGroup addRow(final IRowEntityButton item, final KitClickListener rowClickListener) {
        final RowButton row = new RowButton(getContext());
        row.setEntity(item);
        addRow(row, rowClickListener);
        return this;
    }

    public RowGroup addRow(final IRowEntityContact item) {
        return addRow(item, null);
    }

    public RowGroup addRow(final IRowEntityContact item, final CompoundButton.OnCheckedChangeListener checkListener) {
        final RowContact row = new RowContact(getContext());
        row.setEntity(item);
        // A locked entity disables the row. The check listener goes to the row itself, and null is
        // passed to addRow, so no row click listener is attached.
        row.setCheckListener(checkListener)
                .setSelectorState(item.getState())
                .setEnabled(!item.isLocked());
        addRow(row, null);
        return this;
    }

    public RowGroup addRow(final IRowEntitySelector item) {
        return addRow(item, null);
    }

    public RowGroup addRow(final IRowEntitySelector item, final CompoundButton.OnCheckedChangeListener checkListener) {
        final RowSelector row = new RowSelector(getContext());
        row.setEntity(item);
        // RowSelector.setEntity calls setChecked before this listener is attached, so the initial
        // checked value from the entity does not reach checkListener.
        row.setCheckListener(checkListener)
                .setSelectorState(item.getState())
                .setEnabled(!item.isLocked());
        addRow(row, null);
        return this;
    }

    /**
     * Switcher rows have no listener overload; their checked state comes from the entity through
     * setEntity.
     */
    public RowGroup addRow(final IRowEntitySwitcher item) {
        final RowSwitcher row = new RowSwitcher(getContext());
        row.setEntity(item);
        addRow(row, null);
        return this;
    }

    public RowGroup addRow(final IRowEntityText item) {
        return addRow(item, null);
    }

    public RowGroup addRow(final IRowEntityText item, final KitClickListener rowClickListener) {
        final RowText row = new RowText(getContext());
        row.setEntity(item);
        addRow(row, rowClickListener);
        return this;
    }

    /**
     * Works like the badge addRow but returns the created row instead of the group, so the caller
     * can keep it and change it later.
     */
    public RowBadge addRowGet(final IRowEntityBadge item, final KitClickListener rowClickListener) {
        final RowBadge row = new RowBadge(getContext());
        row.setEntity(item);
        addRow(row, rowClickListener);
        return row;
    }

    /**
     * The nested group fills the width and is returned, so chained calls add to the section rather
     * than to this group. This group's hasRows is left unchanged, and the new section starts with
     * hasRows false, so its first row gets no top margin.
     */
    public RowGroup addSection() {
        final RowGroup section = new RowGroup(getContext());
        KitViewHelper.setLpMatchWidthMargin(section);
        addView(section);
        return section;
    }

    /**
     * After the reset, the next row gets a top margin of 0 again, and headers see a child count of
     * 0 once removeAllViews has run.
     */
    public RowGroup clear() {
        hasRows = false;
        removeAllViews();
        return this;
    }

    /**
     * res is a dimension resource id, converted to pixels and applied as left and right padding.
     */
    public RowGroup setPaddingsHrz(final int res) {
        KitViewHelper.setPaddingHrz(this, getResources().getDimensionPixelSize(res));
        return this;
    }

    /**
     * Both ids are dimension resources, converted to pixels for the top and bottom padding.
     */
    public RowGroup setPaddingsVrt(final int resTop, final int resBottom) {
        KitViewHelper.setPaddingTop(this, getResources().getDimensionPixelSize(resTop));
        KitViewHelper.setPaddingBottom(this, getResources().getDimensionPixelSize(resBottom));
        return this;
    }

}
