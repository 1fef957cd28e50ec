/*
 * Bottom sheet that shows top-up info from EntityTopupSbpInfoInfo. setData stores the info, sets
 * up a round button that closes the sheet, and fills the title, two texts and two icons from the
 * first two modal entries. Which text and icon each slot gets depends on each entry's priority
 * value.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityTopupSbpInfoInfo;
import ru.ralrovik.mlk.logic.entities.EntityTopupSbpInfoInfoModal;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupSbpAbout extends DialogBottomSheet {

    /**
     * Indexes into the modal list, so that list needs at least these two entries.
     */
    private static final int FIRST_VIEW = 0;
    private static final int SECOND_VIEW = 1;

    private EntityTopupSbpInfoInfo info;

    public PopupSbpAbout(Activity activity, Group fragmentGroup, TrackerApi tracker) {
        super(activity, fragmentGroup, tracker);
    }

    public PopupSbpAbout setData(EntityTopupSbpInfoInfo info) {
        this.info = info;
        initButtonRound();
        initViews();
        return this;
    }

    @Override
    protected void init() {
        showClose(true);
        closeByBack();
    }

    /**
     * Sets the button text and shows the button; a click is tracked and then hides the sheet.
     */
    private void initButtonRound() {
        Button btn = findView(R.id.buttonRound);
        btn.setText(R.string.top_up_sbp_about_popup_button);
        btn.setOnClickListener(v -> {
            trackClick(btn);
            hide();
        });
        visible(btn);
    }

    /**
     * Example: first priority 1 and second 2 give text1 the first entry's text and text2 the
     * second's, with the ruble view showing the ruble icon. With first 2 and second 1, both texts
     * swap and the ruble view shows the card icon.
     */
    private void initViews() {
        EntityTopupSbpInfoInfoModal firstBlock = info.getModal().get(FIRST_VIEW);
        EntityTopupSbpInfoInfoModal secondBlock = info.getModal().get(SECOND_VIEW);

        TextViewHelper.setTextOrGone(findView(R.id.title), info.getTitle());
        ((TextView) findView(R.id.text1)).setText(getText(firstBlock.getPriority(), firstBlock, secondBlock));
        ((TextView) findView(R.id.text2)).setText(getText(secondBlock.getPriority(), firstBlock, secondBlock));
        ((ImageView) findView(R.id.ruble)).setImageResource(getDrawable(firstBlock.getPriority()));
        ((ImageView) findView(R.id.card)).setImageResource(getDrawable(secondBlock.getPriority()));
    }

    /**
     * Priority 1 picks the first entry's text, and any other value picks the second's, whichever
     * entry the priority came from.
     */
    private String getText(int priority, EntityTopupSbpInfoInfoModal firstBlock, EntityTopupSbpInfoInfoModal secondBlock) {
        return priority == 1 ? firstBlock.getText() : secondBlock.getText();
    }

    /**
     * Priority 1 maps to the ruble icon; any other value maps to the card icon.
     */
    private int getDrawable(int priority) {
        return priority == 1 ? R.drawable.ic_sbp_rub: R.drawable.ic_transfer_card;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_topup_sbp_about;
    }
}
