/*
 * Info sheet about top-up through SBP. setData takes an info entity whose modal list holds at
 * least two entries and fills the title, two text lines and two icons from them. init sets up the
 * close icon and back handling; the round button only tracks the click and hides. Views are filled
 * in setData, so it must run before the sheet is shown.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityTopupSbpInfoInfo;
import ru.ralrovik.mlk.logic.entities.EntityTopupSbpInfoInfoModal;

public class ModalSbpAbout extends ModalBottomSheet {

    private EntityTopupSbpInfoInfo info;

    private final TrackerApi trackerApi;

    /**
     * These are indexes into info.getModal(), and SECOND_VIEW is also the priority value that the
     * helpers compare against.
     */
    private static final int FIRST_VIEW = 0;
    private static final int SECOND_VIEW = 1;

    public ModalSbpAbout(Activity activity, Group group, TrackerApi providerTracker) {
        super(activity, group);

        this.trackerApi = providerTracker;
    }

    /**
     * Priority 1 gives the SBP ruble icon; any other value gives the card-transfer icon.
     */
    private int getDrawable(int priority) {
        return priority == SECOND_VIEW ? R.drawable.ic_sbp_rub : R.drawable.ic_transfer_card;
    }

    /**
     * Priority 1 picks modal0's text, and anything else picks modal1's. For example, modal0
     * priority 1 with modal1 priority 0 puts modal0's text in text1 and modal1's in text2.
     */
    private String getText(int priority, EntityTopupSbpInfoInfoModal modal0, EntityTopupSbpInfoInfoModal modal1) {
        return priority == SECOND_VIEW ? modal0.getText() : modal1.getText();
    }

    private void initButtonRound() {
        Button button = findView(R.id.buttonRound);
        button.setText(R.string.top_up_sbp_about_popup_button);
        button.setOnClickListener(v -> {
            trackerApi.trackClick(button);
            hide();
        });
        visible(button);
    }

    private void initViews() {
        // Both get calls require the list to hold at least two entries.
        EntityTopupSbpInfoInfoModal modal0 = info.getModal().get(FIRST_VIEW);
        EntityTopupSbpInfoInfoModal modal1 = info.getModal().get(SECOND_VIEW);

        KitTextViewHelper.setTextOrGone((TextView) findView(R.id.title), info.getTitle());
        ((TextView) findView(R.id.text1)).setText(getText(modal0.getPriority(), modal0, modal1));
        ((TextView) findView(R.id.text2)).setText(getText(modal1.getPriority(), modal0, modal1));

        ((ImageView) findView(R.id.ruble)).setImageResource(getDrawable(modal0.getPriority()));
        ((ImageView) findView(R.id.card)).setImageResource(getDrawable(modal1.getPriority()));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_topup_sbp_about;
    }

    @Override
    protected void init() {
        showClose(true);
        closeByBack();
    }

    public ModalSbpAbout setData(EntityTopupSbpInfoInfo info) {
        this.info = info;
        initButtonRound();
        initViews();
        return this;
    }
}
