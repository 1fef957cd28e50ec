/*
 * Shows a bottom sheet that previews an image chosen for upload and then shows the upload's
 * progress and result. The confirm button only forwards to clickListener. The caller then drives
 * the states: onUploadStarted hides the preview and shows the loader, and onSuccess or onError
 * swap the loader for a result block with an icon, text and button. Both result methods do nothing
 * once the sheet is no longer showing, so a late upload callback changes nothing.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.LoaderView;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.images.gateways.Images;

public class ModalClaimsUploadImage extends ModalBottomSheet {

    private ImageView imageChosen;
    private Button buttonConfirm;
    private IClickListener clickListener;

    private LoaderView loader;
    private LinearLayout resultContainer;
    private ImageView iconResult;
    private TextView textResult;
    private Button buttonResult;

    private LinearLayout imageContainer;

    private final TrackerApi trackerApi;

    public ModalClaimsUploadImage(Activity activity, Group parent, TrackerApi trackerApi) {
        super(activity, parent);

        this.trackerApi = trackerApi;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_upload_image;
    }

    @Override
    protected void init() {
        imageChosen = findView(R.id.image);
        buttonConfirm = findView(R.id.button);
        buttonResult = findView(R.id.button_result);

        iconResult = findView(R.id.icon);
        imageContainer = findView(R.id.image_container);
        textResult = findView(R.id.title);
        loader = findView(R.id.loader);
        resultContainer = findView(R.id.result_container);

        // clickListener is not null-checked, so setClickListener must be called before the user
        // can confirm.
        buttonConfirm.setOnClickListener(v -> {
            trackerApi.trackClick(buttonConfirm);
            clickListener.click();
        });
    }

    public ModalClaimsUploadImage setImage(File file) {
        // The corner radius comes from a dimension resource and is converted to pixels.
        Images.file(imageChosen, file, null, getResDimenPixels(R.dimen.claim_image_corner));
        return this;
    }

    public ModalClaimsUploadImage setClickListener(IClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * On success, the result button only closes the sheet.
     */
    public void onSuccess() {
        if (isShowing()) {
            KitViewHelper.setLp(iconResult, getResDimenPixels(R.dimen.claim_success_icon_size));
            iconResult.setImageResource(R.drawable.ic_success);
            textResult.setText(R.string.claim_image_uploaded);
            textResult.setTextColor(getResColor(R.color.uikit_old_black_light));
            buttonResult.setText(R.string.components_button_good);
            buttonResult.setOnClickListener(v -> {
                trackerApi.trackClick(buttonResult);
                hide();
            });
            showResult();
        }
    }

    /**
     * On error, the sheet stays open. A non-null listener turns the result button into a retry
     * that calls it.
     */
    public void onError(IClickListener listener) {
        if (isShowing()) {
            KitViewHelper.setLp(iconResult, getResDimenPixels(R.dimen.claim_error_icon_size));
            iconResult.setImageResource(R.drawable.ic_error);
            textResult.setText(R.string.claim_image_not_uploaded);
            textResult.setTextColor(getResColor(R.color.uikit_old_red));
            buttonResult.setText(R.string.components_button_again);
            // Made invisible rather than gone, so the result layout keeps the button's space.
            if (listener == null)
                invisible(buttonResult);
            else {
                buttonResult.setOnClickListener(v -> {
                    trackerApi.trackClick(buttonResult);
                    listener.click();
                });
            }
            showResult();
        }
    }

    public void onUploadStarted() {
        gone(imageContainer);
        // The result block is made invisible rather than gone, so it keeps its space while the
        // loader shows.
        invisible(resultContainer);
        visible(loader);
    }

    /**
     * Swaps the loader for the result block once the icon, text and button have been filled in.
     */
    private void showResult() {
        gone(loader);
        visible(resultContainer);
    }
}
