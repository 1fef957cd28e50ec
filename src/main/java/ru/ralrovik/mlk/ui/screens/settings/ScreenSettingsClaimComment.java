/*
 * Runs a screen that posts a comment on a claim and can optionally attach images. Send is enabled
 * only when the field validates and the text holds at least COMMENT_LENGTH_MIN characters.
 * sendComment locks the field, runs ActionClaimComment, and finishes with a success message when
 * the result is true. The image controls appear only when the loaded config allows them. A picked
 * file opens ModalClaimsUploadImage and goes to InteractorClaimUploadImage, whose callbacks
 * refresh the recycler and the modal and toggle the add button. setClaimId must be called before
 * init, because initInteractor passes claimId to the interactor when it is built.
 */
package ru.ralrovik.mlk.ui.screens.settings;

import android.graphics.Rect;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentPhoto;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionClaimComment;
import ru.ralrovik.mlk.logic.entities.EntityChosenImage;
import ru.ralrovik.mlk.logic.interactors.InteractorClaimUploadImage;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.modals.ModalClaimsUploadImage;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenSettingsClaimComment<T extends ScreenSettingsClaimComment.Navigation> extends Screen<T> {

    /**
     * Once a successful upload leaves three images in the list, the add button is disabled.
     */
    private static final int MAX_IMAGES = 3;
    public static final int COMMENT_LENGTH_MIN = 10;
    public static final int COMMENT_LENGTH_MAX = 1000;

    private String claimId;
    private ActionClaimComment actionComment;
    private InteractorClaimUploadImage interactor;

    private BlockFieldText blockField;
    private ButtonProgress buttonSend;
    private ModalClaimsUploadImage modalClaimsUploadImage;
    private Button buttonAddImage;
    private LinearLayout addPhotoContainer;
    private RecyclerView chosenImagesRecycler;
    /**
     * Built with the field, so it exists even if initRecycler never runs because the config hides
     * image uploads.
     */
    private final AdapterRecycler<EntityChosenImage> chosenImagesAdapter = new AdapterRecycler<>();

    @Override
    protected int getLayoutId() {
        return R.layout.screen_settings_claim_comment;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_claim_comment);
        initField();
        initButton();
        initAddImageContainer();
        // The interactor is created right away, while the config that shows the add button loads
        // asynchronously, so it exists before any image can be picked.
        initInteractor();
    }

    private void initAddImageContainer() {
        addPhotoContainer = findView(R.id.addPhotoContainer);
        new LoaderConfig().start(getDisposer(), config -> {
            // With a null config or the flag off, the container is never made visible here and
            // buttonAddImage and the recycler stay null.
            if (config == null || !config.showMoreUploadClaimFiles()) return;
            visible(addPhotoContainer);
            initAddImageButton();
            initRecycler();
        });
    }

    private void initAddImageButton() {
        buttonAddImage = findView(R.id.btnAdd);
        buttonAddImage.setOnClickListener(v -> addImage());
    }

    private void addImage() {
        trackClick(buttonAddImage);
        KitUtilIntentPhoto.getFileFromGallery(activity, file -> {
                    // A null file means no usable image, so only a toast is shown.
                    if (file != null) {
                        // Each pick replaces the modal reference, so upload callbacks always
                        // report to the newest modal.
                        modalClaimsUploadImage = new ModalClaimsUploadImage(activity, getGroup(), tracker)
                                .setImage(file)
                                .setClickListener(this::uploadImage);
                        modalClaimsUploadImage.show();
                        // uploadImage takes no file argument, so the chosen file is handed to the
                        // interactor here, before any upload starts.
                        interactor.onImageChosen(file);
                    } else {
                        toast(R.string.error_choose_image);
                    }
                },
                () -> {
                    // The second callback only reacts when read-storage permission is missing, and
                    // then shows an explanatory toast.
                    if (!KitUtilPermission.hasPermission(getContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        toast(R.string.claim_storage_permission_text);
                    }
                });
    }

    private void initRecycler() {
        chosenImagesRecycler = findView(R.id.recycler_images);
        chosenImagesAdapter.init(R.layout.item_selected_image, ImageHolder::new);
        chosenImagesRecycler.setAdapter(chosenImagesAdapter);

        chosenImagesRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int px = getResDimenPixels(R.dimen.claim_images_spacing);
                // Each item gets the same padding on both sides, so neighbouring images end up
                // 2×px apart.
                outRect.set(px, 0, px, 0);
            }
        });
    }

    private void initButton() {
        buttonSend = findView(R.id.btnSend);
        buttonSend.setOnClickListener(v -> sendComment());
    }

    private void initField() {
        blockField = new BlockFieldText(activity, getView(), getGroup(), tracker)
                .setTypeCommonMultiline(COMMENT_LENGTH_MAX)
                .setHint(R.string.claim_comment_hint)
                .setMaxLength(COMMENT_LENGTH_MAX)
                .validateByInput(valid ->
                        buttonSend.setEnabled(valid && blockField.getText().length() >= COMMENT_LENGTH_MIN));
    }

    private void initInteractor() {
        interactor = new InteractorClaimUploadImage(claimId, getDisposer(), new InteractorClaimUploadImage.Callback() {
            @Override
            public void onImageListChanged(List<EntityChosenImage> imageList) {
                visible(chosenImagesRecycler, !imageList.isEmpty());
                chosenImagesAdapter.setItems(imageList);
            }

            @Override
            public void onUploadResult(boolean success, List<EntityChosenImage> imageList, boolean canResend) {
                if (success) {
                    modalClaimsUploadImage.onSuccess();
                } else {
                    // A retry listener is offered only when canResend is true; otherwise the modal
                    // gets null.
                    IClickListener listener = canResend ? () -> ScreenSettingsClaimComment.this.uploadImage() : null;
                    modalClaimsUploadImage.onError(listener);
                }
                chosenImagesAdapter.setItems(imageList);
                // Examples: success with 3 images gives false (disabled); success with 2 gives
                // true; any failure gives true so the user can try again.
                enableButton(imageList.size() < MAX_IMAGES || !success);
            }

            @Override
            public void exception() {
                toastErrorUnavailable();
            }
        });
    }

    private void uploadImage() {
        modalClaimsUploadImage.onUploadStarted();
        // Disabled while the upload runs; onUploadResult enables it again according to the image
        // count.
        enableButton(false);
        interactor.uploadImage();
    }

    private void enableButton(boolean enabled) {
        buttonAddImage.setEnabled(enabled);
        buttonAddImage.setAlpha(enabled ? 1.0f : 0.5f);
    }

    public ScreenSettingsClaimComment<T> setClaimId(String claimId) {
        this.claimId = claimId;
        return this;
    }

    private void sendComment() {
        trackClick(buttonSend);
        // The action is created once per screen with the claim id and reused; only the comment
        // text changes on each send.
        if (actionComment == null) {
            actionComment = new ActionClaimComment()
                    .setClaimId(claimId);
        }
        buttonSend.showProgress();
        // The field stays locked during the request and is unlocked in the callback, whatever the
        // outcome.
        blockField.lock();
        actionComment.setComment(blockField.getText()).execute(getDisposer(), b -> {
            buttonSend.hideProgress();
            blockField.unlock();
            // A null or false result counts as failure; the action's own error text is shown, or a
            // generic unavailable message if that is empty.
            if (b != null && b) {
                navigation.finish(getString(R.string.claim_comment_success_text));
            } else {
                toastNoEmpty(actionComment.getError(), errorUnavailable());
            }
        });
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void finish(String message);
    }

    /**
     * Renders one chosen image with rounded corners; the background is neutral until an upload
     * result exists, then turns to the success or error drawable.
     */
    private class ImageHolder extends AdapterRecyclerBase.RecyclerHolder<EntityChosenImage> {
        private final ImageView image;

        public ImageHolder(View itemview) {
            super(itemview);
            image = itemview.findViewById(R.id.image);
        }

        @Override
        public void init(EntityChosenImage entity) {
            Images.file(image, entity.getImage(), null, getResDimenPixels(R.dimen.claim_image_corner));
            int bg = R.drawable.bg_claim_selected_image;
            if (entity.hasUploadSuccess()) {
                bg = entity.getUploadSuccess() ? R.drawable.bg_claim_selected_image_success : R.drawable.bg_claim_selected_image_error;
            }
            image.setBackground(getResDrawable(bg));
        }
    }
}
