/*
 * Shows a tariff note that is either plain or HTML text, with a helper text view under it. The
 * helper works as a more/hide toggle or, through setButton, as a plain button. The builder copies
 * its fields into the block, and init finds the views, starts with the note collapsed, then
 * applies the stored note and titles. setNote, setTitle and setButton can also be called on the
 * built block, since its views are already found by then.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockTariffNote extends Block {

    /**
     * Tracks the toggle state; starting at false means the helper first shows the more title.
     */
    private boolean isNoteExpanded = false;

    private String note;
    private Spannable noteSpannable;
    private String moreTitle;
    private String hideTitle;
    private boolean trackClick;

    private Locators locators;

    private TextView tvNote;
    private TextView tvHelper;

    private BlockTariffNote(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * Locator ids are applied after initViews because they need tvHelper to have been found.
     */
    private BlockTariffNote init() {
        initViews();
        initLocatorsViews();
        return this;
    }

    private void initViews() {
        tvNote = findView(R.id.note_content);
        tvHelper = findView(R.id.note_title, (locators != null ? locators.idButton : null));
        collapse(tvNote);

        // If both kinds of note are set, the plain string wins and the spannable is ignored.
        if (note != null) {
            tvNote.setText(note);
            visible(getView());
        } else if (noteSpannable != null) {
            setNote(noteSpannable);
        }

        // The toggle is wired only when both titles were given; otherwise the helper is left
        // without a label change or listener.
        if (moreTitle != null && hideTitle != null) {
            setTitle(moreTitle, hideTitle, trackClick);
        }
    }

    private void initLocatorsViews() {
        if (locators != null) {
            tvHelper.setId(locators.idButton);
        }
    }

    /**
     * Renders the spannable as HTML into the note and shows the root view; it does not change the
     * collapsed state.
     */
    public BlockTariffNote setNote(Spannable note) {
        KitTextViewHelper.setHtmlText(tvNote, note);
        visible(getView());
        return this;
    }

    public BlockTariffNote setTitle(String moreTitle, String hideTitle) {
        return setTitle(moreTitle, hideTitle, false);
    }

    /**
     * The first label follows the current state, and each click swaps the note between collapsed
     * and expanded, sets the matching label, then flips the flag. For example, the first click
     * while collapsed expands the note and shows hideTitle, and the second collapses it and shows
     * moreTitle.
     */
    private BlockTariffNote setTitle(String moreTitle, String hideTitle, boolean trackClick) {
        tvHelper.setText(isNoteExpanded ? hideTitle : moreTitle);
        tvHelper.setBackground(getResDrawable(R.drawable.underline_doted));
        tvHelper.setTypeface(getResFont(R.font.semibold));
        tvHelper.setOnClickListener(v -> {
            if (trackClick) trackClick(tvHelper);

            if (isNoteExpanded) {
                collapse(tvNote);
                tvHelper.setText(moreTitle);
            } else {
                expand(tvNote);
                tvHelper.setText(hideTitle);
            }

            isNoteExpanded = !isNoteExpanded;
        });

        return this;
    }

    /**
     * Turns the helper into a button: the dotted underline goes, the note is hidden, and any
     * toggle listener is replaced, so the toggle is lost. A null listener makes the click do
     * nothing.
     */
    public BlockTariffNote setButton(String title, IClickListener listener) {
        tvHelper.setText(title);
        tvHelper.setBackground(null);
        tvHelper.setTypeface(getResFont(R.font.medium));
        tvHelper.setOnClickListener(v -> {
            if (listener != null) listener.click();
        });
        gone(tvNote);
        visible(getView());
        return this;
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_option_note;
    }

    public static final class Builder extends BaseBlockBuilder<BlockTariffNote> {

        private String note;
        private Spannable noteSpannable;
        private String moreTitle;
        private String hideTitle;
        private boolean trackClick;

        private Locators locators;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder note(Spannable noteSpannable) {
            this.noteSpannable = noteSpannable;
            return this;
        }

        public Builder note(String note) {
            this.note = note;
            return this;
        }

        public Builder title(String moreTitle, String hideTitle) {
            return title(moreTitle, hideTitle, false);
        }

        public Builder title(String moreTitle, String hideTitle, boolean trackClick) {
            this.moreTitle = moreTitle;
            this.hideTitle = hideTitle;
            this.trackClick = trackClick;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }

        @Override
        public BlockTariffNote build() {
            super.build();
            BlockTariffNote block = new BlockTariffNote(activity, view, group, tracker);
            block.note = note;
            block.noteSpannable = noteSpannable;
            block.moreTitle = moreTitle;
            block.hideTitle = hideTitle;
            block.locators = locators;
            block.trackClick = trackClick;
            return block.init();
        }
    }

    public static class Locators {

        final int idButton;

        public Locators(int idButton) {
            this.idButton = idButton;
        }
    }
}
