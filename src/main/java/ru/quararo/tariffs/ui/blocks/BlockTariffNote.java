/*
 * Shows a collapsible tariff note with a helper text view under it, which either toggles the note
 * or acts as a plain button. The Builder copies the note text, labels, tracking flag and optional
 * locators into a new block. init injects the tracker, binds the views and then applies the
 * locator id. The note starts collapsed, and isNoteExpanded tracks that state; the toggle listener
 * flips the note and the helper label together. setButton, setTitle and setNote can reconfigure
 * the same views after build.
 */
package ru.quararo.tariffs.ui.blocks;

import android.app.Activity;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteComponent;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

public class BlockTariffNote extends BlockFeature {

    @Inject protected FeatureTrackerDataApi trackerApi;

    /**
     * Holds a view id that replaces the helper view's own id, so other code can find the button by
     * that id.
     */
    public static class Locators {
        final int idButton;

        public Locators(int idButton) {
            this.idButton = idButton;
        }
    }

    private Locators locators;
    private String note;
    private Spannable noteSpannable;
    private String moreTitle;
    private String hideTitle;
    private boolean trackClick;
    private TextView tvNote;
    private TextView tvHelper;
    /**
     * Starts false to match the collapse call in initViews; only the toggle listener changes it.
     */
    private boolean isNoteExpanded = false;

    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockTariffNote> {

        private final BlockTariffNoteDependencyProvider dependencyProvider;

        private String note;
        private Spannable noteSpannable;
        private String moreTitle;
        private String hideTitle;
        private boolean trackClick;
        private Locators locators;

        public Builder(Activity activity, View blockOrParent, Group parent, BlockTariffNoteDependencyProvider dependencyProvider) {
            super(activity, blockOrParent, parent);

            this.dependencyProvider = dependencyProvider;
        }

        @Override
        public BlockTariffNote build() {
            super.build();

            BlockTariffNote block = new BlockTariffNote(activity, view, group);
            block.note = this.note;
            block.noteSpannable = this.noteSpannable;
            block.moreTitle = this.moreTitle;
            block.hideTitle = this.hideTitle;
            block.locators = this.locators;
            block.trackClick = this.trackClick;

            return block.init(dependencyProvider);
        }

        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(dependencyProvider);
        }

        /**
         * The string note and the spannable note are kept apart; when both are set, initViews uses
         * the string.
         */
        public Builder note(String note) {
            this.note = note;
            return this;
        }

        public Builder note(Spannable spannable) {
            this.noteSpannable = spannable;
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
    }

    private BlockTariffNote(Activity activity, View view, Group parent) {
        super(activity, view, parent);
    }

    private BlockTariffNote init(BlockTariffNoteDependencyProvider dependencyProvider) {
        // Injection comes first so that trackerApi is ready for the title listener that initViews
        // installs.
        BlockTariffNoteComponent.create(dependencyProvider).inject(this);

        initViews();
        initLocatorsViews();

        return this;
    }

    private void initLocatorsViews() {
        if (locators != null) {
            tvHelper.setId(locators.idButton);
        }
    }

    private void initViews() {
        tvNote = (TextView) findView(R.id.note_content);
        tvHelper = (TextView) findView(R.id.note_title, locators != null ? locators.idButton : null);

        // The note is collapsed before any text is set, so it starts in the state that
        // isNoteExpanded reports.
        collapse(tvNote);

        if (note != null) {
            tvNote.setText(note);
            // Only a given note makes the block visible here; with neither note given, its
            // visibility is left as the layout or base class set it.
            visible(getView());
        } else if (noteSpannable != null) {
            setNote(noteSpannable);
        }

        // The toggle is installed only when both labels exist; otherwise the helper keeps its
        // layout text and gets no listener.
        if (moreTitle != null && hideTitle != null) {
            setTitle(moreTitle, hideTitle, trackClick);
        }
    }

    /**
     * Сворачивает и разворачивает текстовый блок по нажатию
     */
    private BlockTariffNote setTitle(String moreTitle, String hideTitle, boolean trackClick) {

        tvHelper.setText(isNoteExpanded ? hideTitle : moreTitle);
        tvHelper.setBackground(getResDrawable(R.drawable.uikit_old_underline_doted));
        tvHelper.setTypeface(getResFont(R.font.uikit_old_semibold));

        // Each branch sets the label for the new state, and the flag is flipped afterwards. So one
        // tap on a collapsed note expands it, switches the label from moreTitle to hideTitle and
        // changes the flag from false to true.
        tvHelper.setOnClickListener(v -> {
            if (trackClick) {
                trackerApi.trackClick(tvHelper);
            }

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

    public BlockTariffNote setTitle(String moreTitle, String hideTitle) {
        return setTitle(moreTitle, hideTitle, false);
    }

    /**
     * Turns the helper into a plain action: the underline is removed, any toggle listener is
     * replaced, and the note is hidden while the block is shown. A null listener makes the button
     * do nothing.
     */
    public BlockTariffNote setButton(String text, IClickListener clickListener) {

        tvHelper.setText(text);
        tvHelper.setBackground(null);
        tvHelper.setTypeface(getResFont(R.font.uikit_old_medium));

        tvHelper.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.click();
            }
        });

        gone(tvNote);
        visible(getView());

        return this;
    }

    public BlockTariffNote setNote(Spannable spannable) {

        // The spannable goes through the kit's HTML text helper instead of a direct setText.
        KitTextViewHelper.setHtmlText(tvNote, spannable);
        visible(getView());

        return this;
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_option_note;
    }
}
