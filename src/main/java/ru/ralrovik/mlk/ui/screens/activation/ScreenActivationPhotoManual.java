/*
 * Shows one step of the manual photo flow, chosen by the type given through setType. The type
 * selects the title, progress step, description, image and button text through
 * SelectorPhotoManual. The type also decides what the capture button does: start face recognition,
 * open document scanning after an on-demand resource check, or take a camera photo. Uploads report
 * through documentCallback. Success advances with next(), which opens the following step as a new
 * photoManual screen or leaves through navigation.next. Failure replaces the form with the error
 * container until the user taps again.
 */
package ru.ralrovik.mlk.ui.screens.activation;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.gms.recognition.FaceRecognition;
import ru.zenbeno.gms.recognition.FaceRecognitionData;
import ru.zenbeno.gms.recognition.FaceRecognitionResult;
import ru.zenbeno.uikit.common.LoaderView;
import ru.zenbeno.uikit.utils.intent.UtilIntentPhoto;
import ru.zenbeno.uikit.utils.text.UtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorActivation;
import ru.ralrovik.mlk.logic.selectors.SelectorPhotoManual;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerNavigation;
import ru.ralrovik.mlk.ui.blocks.activation.BlockActivationSupport;
import ru.ralrovik.mlk.ui.customviews.LinearProgressView;
import ru.ralrovik.mlk.ui.features.FeatureOndemand;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenActivationPhotoManual<T extends ScreenActivationPhotoManual.Navigation> extends Screen<T> {

    /**
     * These values are passed back through navigation.photoManual to choose the next step's
     * screen.
     */
    private static final int TYPE_MAIN = 0;
    private static final int TYPE_PASSPORT_PAGE = 1;
    private static final int TYPE_OWNER_PHOTO = 2;
    private static final int TYPE_FACE_PHOTO = 3;

    private InteractorActivation interactor;
    private Button btnAgain;
    private TextView errorText;
    private TextView errorDescription;
    private View container;
    private View errorContainer;
    private LoaderView loaderView;
    private int type;
    private FaceRecognition faceRecognition;
    /**
     * This one callback is shared by every upload: success advances, and an error or exception
     * shows the error view. An exception has no message.
     */
    private InteractorActivation.Callback documentCallback = new InteractorActivation.Callback() {
        @Override
        public void ok() {
            next();
        }

        @Override
        public void error(String msg) {
            showError(msg);
        }

        @Override
        public void exception() {
            showError(null);
        }
    };
    private FeatureOndemand ondemandResource;

    /**
     * The face photo type is handled elsewhere, and here it only shows the loader. A null file,
     * such as a cancelled capture, gives a toast.
     */
    private void choosePhoto() {

        UtilIntentPhoto.getFileFromCamera(activity, file -> {

            if (file != null) {

                visible(loaderView);

                switch (type) {
                    case TYPE_MAIN:
                        interactor.sendDocument(false, file, getDisposer(), documentCallback);
                        break;
                    case TYPE_PASSPORT_PAGE:
                        // The passport page is sent as a face photo without a callback. Only the
                        // recognition request reports back to advance or show an error.
                        interactor.sendPassportFace(file, getDisposer());
                        interactor.recognizeDocument(file, false, getDisposer(), documentCallback);
                        break;
                    case TYPE_OWNER_PHOTO:
                        interactor.sendDocument(true, file, getDisposer(), documentCallback);
                        break;
                }
            } else {
                toast(R.string.error_choose_image);
            }
        });
    }

    private void initButtons() {

        Button btn = findView(R.id.btnCapture);
        // The button text depends on both the step type and whether a foreign document was chosen.
        btn.setText(SelectorPhotoManual.getButtonText(type, interactor.isForeignDocumentSelected()));
        btn.setOnClickListener(view -> {
            onPhotoButtonClick(btn);
        });

        btnAgain = findView(R.id.btnAgain);
        // Retry hides the error view and shows the form again. For the face photo it also restores
        // the title that showError replaced.
        btnAgain.setOnClickListener(v -> {
            if (type == TYPE_FACE_PHOTO) {
                navBar.setTitle(R.string.photo_manual_selfie_title);
            }
            trackClick(btnAgain);
            toggleError(false);
        });
    }

    private void initNavBarWithProgress() {

        initNavBar(SelectorPhotoManual.getTitle(type));
        LinearProgressView progress = findView(R.id.progress);
        // The total step count depends on the foreign-document flag, so foreign documents show a
        // different total than other documents.
        progress.setSteps(
                SelectorPhotoManual.getStep(type),
                SelectorPhotoManual.getStepsAmount(interactor.isForeignDocumentSelected())
        );
    }

    private void initTrackingLevel(boolean error) {
        TrackerNavigation.level(error ? "result" : "info");
    }

    private void next() {

        // Step order: face photo, then passport page, then main. From main, a foreign document
        // finishes through navigation.next, and any other document continues to the owner photo,
        // which then finishes.
        switch (type) {
            case TYPE_MAIN:
                if (interactor.isForeignDocumentSelected()) {
                    navigation.next(interactor);
                } else {
                    navigation.photoManual(TYPE_OWNER_PHOTO, interactor);
                }
                break;

            case TYPE_PASSPORT_PAGE:
                navigation.photoManual(TYPE_MAIN, interactor);
                break;
            case TYPE_OWNER_PHOTO:
                navigation.next(interactor);
                break;
            case TYPE_FACE_PHOTO:
                navigation.photoManual(TYPE_PASSPORT_PAGE, interactor);
                break;
        }
        gone(loaderView);
    }

    private void onPhotoButtonClick(Button btn) {
        trackClick(btn);

        switch (type) {
            case TYPE_FACE_PHOTO:
                faceRecognition.start(activity);
                break;

            case TYPE_PASSPORT_PAGE:
                // A selected passport is captured by live document scanning. Other document types
                // use a single camera photo.
                if (interactor.isPassportSelected()) {
                    passportSelected();
                } else {
                    choosePhoto();
                }
                break;

            case TYPE_MAIN:
            case TYPE_OWNER_PHOTO:
                choosePhoto();
                break;
        }
    }

    private void passportSelected() {

        // The on-demand feature is created on first use and reused. Each later tap rechecks the
        // resource, and on completion the document scan screen opens.
        if (ondemandResource == null) {
            ondemandResource = new FeatureOndemand(activity, getGroup(), tracker)
                    .setResource(
                            R.string.asset_activation_pack,
                            R.string.asset_activation_path,
                            R.string.ondemand_resource_activation
                    )
                    .setListenerComplete(() -> navigation.documentScan(interactor));
        }

        ondemandResource.checkResource();
    }

    private void sendSelfie(FaceRecognitionData data) {
        visible(loaderView);
        interactor.sendSelfie(data, getDisposer(), documentCallback);
    }

    private void showError(String msg) {

        gone(loaderView);
        toggleError(true);

        // The face photo step shows fixed selfie error texts and a description. Other steps show
        // the given message, or a generic photo error if it is empty, and hide the description.
        if (type == TYPE_FACE_PHOTO) {
            errorText.setText(R.string.error_identification_photo_selfie);
            navBar.setTitle(R.string.error_identification_photo_selfie_data_process);
            visible(errorDescription);
            errorDescription.setText(R.string.error_identification_photo_selfie_description);
            btnAgain.setText(R.string.photo_manual_again_button);
        } else {
            errorText.setText(UtilText.notEmpty(msg, getString(R.string.error_identification_photo)));
            btnAgain.setText(R.string.button_again);
            gone(errorDescription);
        }
    }

    private void toggleError(boolean error) {
        visible(errorContainer, error);
        visible(container, !error);
        initTrackingLevel(error);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_activation_photo_manual;
    }

    @Override
    protected void init() {
        container = findView(R.id.container);
        errorContainer = findView(R.id.errorContainer);
        errorDescription = findView(R.id.errorDescription);
        loaderView = findView(R.id.loader);
        errorText = findView(R.id.errorText);

        initNavBarWithProgress();
        initButtons();

        if (type == TYPE_FACE_PHOTO) {
            TextView title = findView(R.id.title);
            title.setText(R.string.photo_manual_selfie_title_activation);
            visible(title);
        }

        TextView description = findView(R.id.description);
        description.setText(SelectorPhotoManual.getDescription(type));

        ImageView image = findView(R.id.image);
        Images.drawable(image, SelectorPhotoManual.getImage(type));

        new BlockActivationSupport(activity, view, getGroup(), tracker);

        // This is created in init because onActivityResultIntent depends on it to recognise its
        // own results.
        faceRecognition = new FaceRecognition();

        initTrackingLevel(false);
    }

    @Override
    public boolean onActivityResultIntent(int requestCode, int resultCode, Intent data) {

        // A null result means the intent was not a face recognition result. A failed recognition
        // moves to the next step without sending a selfie.
        FaceRecognitionResult result = faceRecognition.handleIntent(requestCode, resultCode, data);

        if (result != null) {
            if (result.isSuccess()) {
                sendSelfie(result.getData());
            } else {
                next();
            }
        }
        return super.onActivityResultIntent(requestCode, resultCode, data);
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();
        initTrackingLevel(false);
    }

    /**
     * Both files are sent without a callback, and the flow advances at once rather than waiting
     * for the uploads.
     */
    public void photoPassportChosen(File passportFile, File photoFile) {
        interactor.sendPassport(passportFile, getDisposer());
        interactor.sendPassportFace(photoFile, getDisposer());

        next();
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void next(InteractorActivation interactor);

        void photoManual(int type, InteractorActivation interactor);

        void documentScan(InteractorActivation interactor);

        void faceScan(InteractorActivation interactor);
    }

    public ScreenActivationPhotoManual<T> setInteractor(InteractorActivation interactor) {
        this.interactor = interactor;
        return this;
    }

    /**
     * This must be called before init, since init and every handler read the type.
     */
    public ScreenActivationPhotoManual<T> setType(int type) {
        this.type = type;
        return this;
    }
}
