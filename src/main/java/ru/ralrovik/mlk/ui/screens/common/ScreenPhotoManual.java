/*
 * Shows instructions for photographing one document type, with a capture button that opens the
 * camera. The title, description and image are all chosen by SelectorPhotoManual from
 * documentType. A captured file is passed to navigation.result together with the type; if there is
 * no file, an error toast is shown instead. setType and showSupportButton must be called before
 * init, which reads both.
 */
package ru.ralrovik.mlk.ui.screens.common;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentPhoto;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.selectors.SelectorPhotoManual;
import ru.ralrovik.mlk.ui.blocks.support.BlockSupport;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenPhotoManual<T extends ScreenPhotoManual.Navigation> extends Screen<T> {

    /**
     * Milliseconds the capture button stays unclickable after a tap, so quick repeated taps do not
     * start the camera twice.
     */
    private final static long CLICK_DEBOUNCE = 500;
    /**
     * Defaults to 0 when setType is never called.
     */
    private int documentType = 0;
    private boolean showSupportButton;
    private Button button;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_photo_manual;
    }

    @Override
    protected void init() {

        initNavBar(SelectorPhotoManual.getTitle(documentType));

        TextView description = findView(R.id.description);
        description.setText(SelectorPhotoManual.getDescription(documentType));
        ImageView image = findView(R.id.image);
        image.setImageResource(SelectorPhotoManual.getImage(documentType));

        button = findView(R.id.btnCapture);
        button.setOnClickListener(v -> onPhotoButtonClick());

        if (showSupportButton) {
            // BlockSupport is created for its effect on the view; the instance is not kept.
            new BlockSupport(activity, getView(), getGroup(), tracker);
        }
    }

    private void onPhotoButtonClick() {
        button.setClickable(false);
        button.postDelayed(() -> button.setClickable(true), CLICK_DEBOUNCE);
        trackClick(button);

        KitUtilIntentPhoto.getFileFromCamera(activity, file -> {
            if (file != null) {
                navigation.result(documentType, file);
            } else {
                toast(R.string.error_choose_image);
            }
        });
    }

    public ScreenPhotoManual<T> setType(int documentType) {
        this.documentType = documentType;
        return this;

    }
    public ScreenPhotoManual<T> showSupportButton(boolean show) {
        this.showSupportButton = show;
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void result(int documentType, File file);
    }
}
