/*
 * Shared base for the identification form screens, wiring a document chooser, a send button and an
 * InteractorIdentification whose callbacks drive the UI. Choosing a photo locks the screen and
 * uploads the photo through the interactor. The upload result unlocks the screen, updates the
 * chooser and reaches the subclass through imageUploaded. The send button calls the subclass's
 * process. The form outcome either finishes with a wait message or shows an error.
 */
package ru.ralrovik.mlk.ui.screens.identification;

import java.io.File;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorIdentification;
import ru.ralrovik.mlk.ui.blocks.common.BlockDocumentChooser;
import ru.ralrovik.mlk.ui.screens.Screen;

public abstract class ScreenIdentificationEdit<T extends ScreenIdentificationEdit.Navigation> extends Screen<T> {

    protected BlockDocumentChooser documentChooser;
    protected InteractorIdentification interactor;
    protected ButtonProgress button;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_identification_edit;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_identification);

        initInteractor();

        initPhotoChooser();

        button = (ButtonProgress) findView(R.id.btnSend);
        button.setOnClickListener(v -> process());
    }

    /**
     * Keeps an interactor already assigned to the field and creates one only when there is none,
     * so a caller can hand over an interactor already in use.
     */
    private void initInteractor() {
        if (interactor == null) {
            interactor = new InteractorIdentification();
        }

        interactor.startForm(getDisposer(), new InteractorIdentification.Callback() {
            @Override
            public void ok() {
                unlock();
                navigation.finish(getString(R.string.identification_result_wait));
            }

            @Override
            public void exception() {
                unlock();
                // Passing null makes error() toast the errorUnavailable() fallback.
                error(null);
            }

            @Override
            public void error(String message) {
                unlock();
                toastNoEmpty(message, errorUnavailable());
            }

            @Override
            public void emptyImageError() {
                unlock();
                // Marks the chooser as failed, with the generic photo error and no image.
                documentChooser.setResult(false, getString(R.string.error_identification_photo), null);
            }

            @Override
            public void imageResult(boolean success, String message, File image) {
                // Releases the screen lock taken in photoChoosen before the chooser and subclass
                // are updated.
                unlockScreen();
                imageUploaded(success);
                documentChooser.setResult(success,
                        success ? getString(R.string.identification_photo_info) : KitUtilText.notEmpty(message, getString(R.string.error_identification_photo)),
                        image);
            }
        });
    }

    protected void initPhotoChooser() {
        documentChooser = new BlockDocumentChooser(activity, getView(), getGroup(), tracker)
                .setDescription(R.string.identification_photo_info)
                .setPlaceholder(R.drawable.activation_photo_doc)
                .showCaption()
                .setListener(this::photoChoosen)
                .setTrackId(R.string.tracker_click_photo_choose);
    }

    /**
     * lock and unlock only toggle the send button's progress state; the screen lock is handled by
     * lockScreen and unlockScreen instead.
     */
    protected void lock() {
        button.showProgress();
    }

    protected void unlock() {
        button.hideProgress();
    }

    public void photoChoosen(File image) {
        lockScreen();
        interactor.sendImage(image);
    }

    protected abstract void imageUploaded(boolean success);

    protected abstract void process();

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void photoManual();

        void finish(String text);
    }
}
