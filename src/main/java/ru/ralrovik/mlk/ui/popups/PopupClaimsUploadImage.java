/*
 * Bottom sheet for uploading a claim image. It previews the chosen file and forwards the confirm
 * tap to the click listener. The caller then moves it through states: onUploadStarted swaps the
 * preview for a loader, and onSuccess or onError fill the shared result views (icon size, icon,
 * text colour, button) before revealing them. Result calls made after the sheet stops showing
 * change nothing.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.LoaderView;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupClaimsUploadImage extends DialogBottomSheet {

    private ImageView imageChosen;
    private Button buttonConfirm;

    private Button buttonResult;
    private ImageView iconResult;
    private LinearLayout imageContainer;
    private TextView textResult;
    private LoaderView loader;
    private LinearLayout resultContainer;

    private IClickListener clickListener;

    public PopupClaimsUploadImage(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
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

        buttonConfirm.setOnClickListener(v -> {
            // clickListener is called without a null check, so setClickListener must be called
            // before the button can be tapped.
            trackClick(buttonConfirm);
            clickListener.click();
        });
    }

    public PopupClaimsUploadImage setImage(File image) {
        // Rounded to the claim_image_corner dimension; the third argument is passed as null.
        Images.file(imageChosen, image, null, getResDimenPixels(R.dimen.claim_image_corner));
        return this;
    }

    public PopupClaimsUploadImage setClickListener(IClickListener listener) {
        clickListener = listener;
        return this;
    }

    public void onUploadStarted() {
        gone(imageContainer);
        // invisible rather than gone keeps the result container's space while the loader shows.
        invisible(resultContainer);
        visible(loader);
    }

    public void onSuccess() {
        // If the sheet was closed during the upload, the result is dropped.
        if (isShowing()) {
            ViewHelper.setLp(iconResult, getResDimenPixels(R.dimen.claim_success_icon_size));
            iconResult.setImageResource(R.drawable.ic_success);
            textResult.setText(R.string.claim_image_uploaded);
            textResult.setTextColor(getResColor(R.color.black_light));
            buttonResult.setText(R.string.button_good);
            // The success button only tracks the click and closes the sheet.
            buttonResult.setOnClickListener(v -> {
                trackClick(buttonResult);
                hide();
            });

            showResult();
        }
    }

    public void onError(IClickListener clickListenerTryAgain) {
        if (isShowing()) {
            ViewHelper.setLp(iconResult, getResDimenPixels(R.dimen.claim_error_icon_size));
            iconResult.setImageResource(R.drawable.ic_error);
            textResult.setText(R.string.claim_image_not_uploaded);
            textResult.setTextColor(getResColor(R.color.red));
            buttonResult.setText(R.string.button_again);

            // With no retry listener the button is made invisible rather than gone, so the layout
            // does not shift.
            if (clickListenerTryAgain == null) {
                invisible(buttonResult);
            } else {
                // The retry tap does not hide the sheet; the retry listener decides what happens
                // next.
                buttonResult.setOnClickListener(v -> {
                    trackClick(buttonResult);
                    clickListenerTryAgain.click();
                });
            }

            showResult();
        }
    }

    /**
     * The image container stays gone from onUploadStarted, so only the result is visible
     * afterwards.
     */
    private void showResult() {
        gone(loader);
        visible(resultContainer);
    }
}
