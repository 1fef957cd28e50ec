/*
 * Two-button dialog with a close button and a proceed button. Each click hides the dialog, reports
 * the click to TrackerApi and then calls that button's optional listener. Image, title, text and
 * button setters act on views found in init, so they must be called after it. The tracked label
 * comes from a string resource or, when none is set, from the button's visible text, and the
 * detailed tracking form is used only when entity info is set.
 */
package ru.ralrovik.mlk.ui.dialogs;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.dialogs.Dialog;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.R;

public class DialogLoyaltyGameClose extends Dialog {

    private final TrackerApi trackerApi;
    private Button closeGame;
    private TextView proceedGame;
    private TextView tvText;
    private TextView tvTitle;
    private ImageView image;

    private IClickListener proceedGameListener;
    private IClickListener closeGameListener;

    /**
     * String resource ids for the tracked button names; 0 means the button's current text is
     * tracked instead.
     */
    private int trackerElementNameClose;
    private int trackerElementNameProceed;

    /**
     * String resource ids for detailed tracking; they stay 0 until setTrackerInfo is called.
     */
    private int entityId;
    private int entityNameClose;
    private int entityNameProceed;
    private int entityType;

    public DialogLoyaltyGameClose(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group);
        this.trackerApi = trackerApi;
    }

    public DialogLoyaltyGameClose setImage(int resId) {
        image.setImageResource(resId);
        return this;
    }

    public DialogLoyaltyGameClose setTitle(int resId) {
        tvTitle.setText(resId);
        return this;
    }

    public DialogLoyaltyGameClose setText(int resId) {
        tvText.setText(resId);
        return this;
    }

    public DialogLoyaltyGameClose setCloseGameText(int resId) {
        closeGame.setText(resId);
        return this;
    }

    /**
     * Stores the tracker name resource, then sets the visible text through the one-argument
     * overload.
     */
    public DialogLoyaltyGameClose setCloseGameText(int resId, int trackerElementNameClose) {
        this.trackerElementNameClose = trackerElementNameClose;
        return setCloseGameText(resId);
    }

    public DialogLoyaltyGameClose setProceedGameText(int resId) {
        proceedGame.setText(resId);
        return this;
    }

    public DialogLoyaltyGameClose setProceedGameText(int resId, int trackerElementNameProceed) {
        this.trackerElementNameProceed = trackerElementNameProceed;
        return setProceedGameText(resId);
    }

    public DialogLoyaltyGameClose setProceedGameListener(IClickListener listener) {
        this.proceedGameListener = listener;
        return this;
    }

    public DialogLoyaltyGameClose setCloseGameListener(IClickListener listener) {
        this.closeGameListener = listener;
        return this;
    }

    /**
     * Every argument is a string resource id, resolved with getResString only when a click
     * happens.
     */
    public DialogLoyaltyGameClose setTrackerInfo(int entityId, int entityNameClose, int entityNameProceed, int entityType) {
        this.entityId = entityId;
        this.entityNameClose = entityNameClose;
        this.entityNameProceed = entityNameProceed;
        this.entityType = entityType;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loyalty_game_close;
    }

    @Override
    protected void init() {
        image = findView(R.id.image);
        tvText = findView(R.id.text);
        tvTitle = findView(R.id.title);

        closeGame = findView(R.id.closeGame);
        // The listener and resource ids are read when the click happens, so setters called after
        // init still take effect.
        closeGame.setOnClickListener(v -> click(closeGame, closeGameListener, trackerElementNameClose, entityNameClose));

        proceedGame = findView(R.id.proceedGame);
        proceedGame.setOnClickListener(v -> click(proceedGame, proceedGameListener, trackerElementNameProceed, entityNameProceed));
    }

    /**
     * Hides first, then tracks, then calls the listener; a null listener is skipped.
     */
    private void click(TextView view, IClickListener listener, int trackerElementNameRes, int entityNameRes) {
        hide();
        trackClick(view, trackerElementNameRes, entityNameRes);
        if (listener != null) listener.click();
    }

    private void trackClick(TextView view, int trackerElementNameRes, int entityNameRes) {
        // With trackerElementNameRes = 0, a button showing its label is tracked under that label
        // text.
        String trackerElementName = trackerElementNameRes != 0 ? getResString(trackerElementNameRes) : view.getText().toString();
        // Needs entityId, entityType and this button's entity name to be non-zero; with
        // entityNameProceed = 0, proceed clicks use the short form while close clicks can still
        // send the full form.
        if (entityId != 0 && entityNameRes != 0 && entityType != 0)
            trackerApi.trackClick(trackerElementName, getResString(entityId), getResString(entityNameRes), getResString(entityType));
        else
            trackerApi.trackClick(trackerElementName);
    }
}
