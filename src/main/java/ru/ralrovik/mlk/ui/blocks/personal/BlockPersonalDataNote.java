/*
 * Fills a personal-data notification block from a DataEntityPersonalDataNotification: a title,
 * text, up to two link buttons and an SVG icon, each set up only when the note reports it present.
 * The sizes of the title, the button text and the icon all follow note.isIconLarge(), so that one
 * flag switches the block between a large and a compact look. A button tap is tracked and then
 * forwards the button's in-app URL to a listener that callers attach later through the chained
 * setFeedbackListener. showCloseButton optionally adds a control that hides the block.
 */
package ru.ralrovik.mlk.ui.blocks.personal;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPersonalDataButton;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPersonalDataNotification;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockPersonalDataNote extends Block {

    private IValueListener<String> feedbackListener;
    private DataEntityPersonalDataNotification note;

    public BlockPersonalDataNote(Activity activity, View view, Group group, TrackerApi trackerApi, DataEntityPersonalDataNotification note) {
        super(activity, view, group, trackerApi);
        // note must be set before init(), which reads it throughout.
        this.note = note;
        init();
    }

    private void init() {
        if (note.hasButton()) {
            TextView buttonTv = (TextView) findView(R.id.button);
            initButton(buttonTv, note.getButton());
        }

        if (note.hasAdditionalButton()) {
            TextView buttonTv = (TextView) findView(R.id.additionalButton);
            initButton(buttonTv, note.getAdditionalButton());
        }

        if (note.hasTitle()) {
            TextView titleTv = (TextView) findView(R.id.title);
            titleTv.setText(note.getTitle());
            // With a large icon the title uses R.dimen.title_menu; otherwise it uses R.dimen.text.
            TextViewHelper.setTextSizePx(titleTv, getResDimenPixels(note.isIconLarge() ?
                    R.dimen.title_menu : R.dimen.text));
        }

        if (note.hasText()) {
            ((TextView) findView(R.id.text)).setText(note.getText());
        }

        if (note.hasIconUrl()) {
            initIcon();
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.block_personal_account;
    }

    private void initButton(TextView buttonTv, DataEntityPersonalDataButton button) {
        buttonTv.setText(button.getUrlText());
        TextViewHelper.setTextSizePx(buttonTv, getResDimenPixels(note.isIconLarge() ?
                R.dimen.text_caption : R.dimen.text_info));
        buttonTv.setOnClickListener(v -> {
            // The tracker label is built from the button's text at tap time, which is the
            // getUrlText() value set above.
            trackClick(getResString(R.string.tracker_click_personal_notification, buttonTv.getText().toString()));
            // The listener field is read on each tap, not when the button is bound, so a listener
            // set or replaced after construction still reaches both buttons; with none set, the
            // tap is only tracked.
            if (feedbackListener != null) {
                feedbackListener.value(button.getInAppUrl());
            }
        });
        visible(buttonTv);
    }

    private void initIcon() {
        ImageView imageIv = (ImageView) findView(R.id.image);
        ViewHelper.setLp(imageIv, note.isIconLarge() ?
                getResDimenPixels(R.dimen.block_personal_icon_large) :
                getResDimenPixels(R.dimen.block_personal_icon_small));
        Images.svgUrl(imageIv, note.getIconUrl());
    }

    public BlockPersonalDataNote setFeedbackListener(IValueListener<String> feedbackListener) {
        this.feedbackListener = feedbackListener;
        return this;
    }

    public BlockPersonalDataNote showCloseButton() {
        View closeBt = findView(R.id.buttonClose);
        // Tapping it calls gone() on this block.
        closeBt.setOnClickListener(v -> gone());
        visible(closeBt);
        return this;
    }
}
