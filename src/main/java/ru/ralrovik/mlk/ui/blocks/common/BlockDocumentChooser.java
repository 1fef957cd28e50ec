/*
 * A UI block that lets the user pick an image, shows the picked file as a preview, and marks the
 * block as valid or invalid with a border and an error text. Tapping the block logs a tracking
 * event, then either opens an image-choosing dialog or runs a custom click handler instead. A file
 * picked in the dialog goes to the value listener. setResult, called from outside, then stores
 * validity, swaps the border drawable and loads the preview. The chained setters work on views
 * found once in init, so they depend on those ids being in the block's layout.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.io.File;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.dialogs.DialogChooseImage;

public class BlockDocumentChooser extends Block {

    private LinearLayout documentChooser;
    private LinearLayout imageHolder;
    private ImageView image;
    private TextView imageInfo;
    private TextView textError;
    private View separator;

    private IValueListener<File> listener;
    private IClickListener clickListener;
    private Integer trackId;

    /**
     * Starts false and only setResult changes it, so isValid reports false until a result has been
     * set.
     */
    private boolean valid = false;
    /**
     * Read when setResult runs, to choose between the normal and wide border drawables and the
     * corner radius.
     */
    private boolean wideBorder = false;

    public BlockDocumentChooser(Activity activity, View blockOrParent, Group group, TrackerApi tracker) {
        super(activity, blockOrParent, group, tracker);

        init();
    }

    private void init() {
        visible();

        documentChooser = findView(R.id.document_chooser);
        imageHolder = findView(R.id.imageHolder);
        image = findView(R.id.image);
        imageInfo = findView(R.id.imageInfo);
        textError = findView(R.id.error);
        separator = findView(R.id.separator);

        // Tracking uses trackId when one is set and otherwise falls back to the description view.
        // A custom click handler replaces the picker entirely, so in that case the listener set
        // through setListener receives nothing from this block.
        getView().setOnClickListener(v -> {
            if (trackId != null) {
                trackClick(trackId);
            } else {
                trackClick(imageInfo);
            }

            if (clickListener == null) {
                pickPhoto();
            } else {
                clickListener.click();
            }
        });
    }

    private void pickPhoto() {
        new DialogChooseImage(activity, getGroup())
                .setResultListener(file -> {
                    if (file != null && listener != null) {
                        listener.value(file);
                    } else if (file == null) {
                        toast(R.string.error_choose_image);
                    }
                })
                .closeByBack()
                .show();
    }

    @Override
    protected int getRootViewId() {
        return R.id.document_chooser;
    }

    public boolean isValid() {
        return valid;
    }

    public BlockDocumentChooser setCustomClickListener(IClickListener listener) {
        clickListener = listener;
        return this;
    }

    public BlockDocumentChooser setDescription(int textId) {
        imageInfo.setText(textId);
        return this;
    }

    public BlockDocumentChooser setFlatView() {
        // Colour 0 is fully transparent, which removes the holder's background.
        imageHolder.setBackgroundColor(0);
        KitViewHelper.setPaddingBottom(imageHolder, 0);
        return this;
    }

    public BlockDocumentChooser setListener(IValueListener<File> listener) {
        this.listener = listener;
        return this;
    }

    public BlockDocumentChooser setPlaceholder(int placeholder) {
        image.setImageResource(placeholder);
        return this;
    }

    public void setResult(boolean result, String message, File file) {
        valid = result;

        // Four outcomes. For example, result false with wideBorder true gives
        // button_take_photo_error_selector_wide.
        image.setBackgroundResource(result ? (wideBorder ? R.drawable.button_take_photo_ok_selector_wide : R.drawable.button_take_photo_ok_selector)
                : (wideBorder ? R.drawable.button_take_photo_error_selector_wide : R.drawable.button_take_photo_error_selector));
        // With a null file, the image view keeps whatever it showed before, such as the
        // placeholder or an earlier preview.
        if (file != null) {
            // The corner size comes from a dimension resource converted to pixels, also chosen by
            // wideBorder. CENTER_CROP fills the frame with the loaded picture.
            Images.file(image, file, R.drawable.ic_identification_preview, getResDimenPixels(wideBorder ? R.dimen.document_chooser_image_corner_wide : R.dimen.document_chooser_image_corner));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        // The error view is shown only when result is false, but the message text is set in both
        // cases.
        visible(textError, !result);
        textError.setText(message);
    }

    public BlockDocumentChooser setSingleMode() {
        documentChooser.setBackgroundColor(ContextCompat.getColor(activity, R.color.uikit_old_white));
        gone(separator);
        return this;
    }

    public BlockDocumentChooser setTrackId(Integer trackId) {
        this.trackId = trackId;
        return this;
    }

    public BlockDocumentChooser setWideBorder(boolean wideBorder) {
        this.wideBorder = wideBorder;
        // Only true changes the background right away. Passing false leaves the current border
        // until the next setResult.
        if (wideBorder) {
            image.setBackgroundResource(R.drawable.button_take_photo_ok_selector_wide);
        }
        return this;
    }

    public BlockDocumentChooser showCaption() {
        // The caption view is looked up on each call rather than held in a field.
        visible(findView(R.id.caption));
        return this;
    }
}
