/*
 * Activation screen where the user supplies a face photo, an identity document photo and, unless a
 * foreign document is selected, a registration photo. Each tile opens a manual photo flow through
 * navigation, and the chosen file comes back through photoChoosen or photoPassportChosen. The
 * document is sent to recognizeDocument, while face and registration go to sendDocument, and the
 * screen stays locked until a callback marks the tile as passed or failed. Next is enabled only
 * once every required tile is valid, and it hands the interactor to navigation.next.
 */
package ru.ralrovik.mlk.ui.screens.activation;

import android.widget.TextView;

import java.io.File;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.utils.text.UtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorActivation;
import ru.ralrovik.mlk.ui.blocks.activation.BlockActivationSupport;
import ru.ralrovik.mlk.ui.blocks.common.BlockDocumentChooser;
import ru.ralrovik.mlk.ui.features.FeatureOndemand;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenActivationPhotoUpload<T extends ScreenActivationPhotoUpload.Navigation> extends Screen<T> {

    /**
     * Set through setInteractor, which must happen before init, because init reads the document
     * name and the passport and foreign-document flags from it.
     */
    private InteractorActivation interactor;

    private BlockDocumentChooser blockDoc;
    private BlockDocumentChooser blockFace;
    private BlockDocumentChooser blockReg;

    /**
     * Created lazily on the first passport tap and reused afterwards, so repeated taps only run
     * checkResource again.
     */
    private FeatureOndemand ondemandResource;

    private ButtonProgress buttonNext;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_activation_photo_upload;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_activation_profile);
        initPhotos();
        initButton();
        initDocument();

        new BlockActivationSupport(activity, view, getGroup(), tracker);
    }

    private void initButton() {
        buttonNext = findView(R.id.btnNext);
        buttonNext.setOnClickListener(view -> {
            trackClick(buttonNext);
            navigation.next(interactor);
        });
        // Starts disabled and is re-evaluated only in updateButton, after an upload result
        // arrives.
        buttonNext.setEnabled(false);
    }

    private void initDocument() {
        TextView documentTitle = findView(R.id.documentTitle);
        documentTitle.setText(interactor.getDocument().getName());
        documentTitle.setOnClickListener(v -> navigation.back());
    }

    private void initPhotos() {
        blockFace = new BlockDocumentChooser(activity, findView(R.id.imageFace), getGroup(), tracker)
                .setDescription(R.string.photo_manual_face_title)
                .setPlaceholder(R.drawable.activation_photo_face)
                .setCustomClickListener(() -> navigation.photoManual(0));

        blockDoc = new BlockDocumentChooser(activity, findView(R.id.imageDoc), getGroup(), tracker)
                .setDescription(R.string.photo_manual_doc_title)
                .setPlaceholder(R.drawable.activation_photo_doc)
                .setCustomClickListener(() -> {
                    // For a passport, the manual photo flow (type 1) is skipped; the screen
                    // instead makes sure the on-demand resource is available and then opens
                    // documentScan.
                    if (interactor.isPassportSelected()) {
                        passportSelected();
                    } else {
                        navigation.photoManual(1);
                    }
                });

        // With a foreign document no registration tile is built, so blockReg stays null, which
        // updateButton counts as satisfied.
        if (interactor.isForeignDocumentSelected()) {
            blockDoc.showCaption();
        } else {
            blockReg = new BlockDocumentChooser(activity, findView(R.id.imageReg), getGroup(), tracker)
                    .setDescription(R.string.photo_manual_reg_title)
                    .showCaption()
                    .setPlaceholder(R.drawable.activation_photo_reg)
                    .setCustomClickListener(() -> navigation.photoManual(2));
        }
    }

    private void passportSelected() {
        if (ondemandResource == null) {
            ondemandResource = new FeatureOndemand(activity, getGroup(), tracker)
                    .setResource(R.string.asset_activation_pack, R.string.asset_activation_path, R.string.ondemand_resource_activation)
                    .setListenerComplete(() -> navigation.documentScan(interactor));
        }
        ondemandResource.checkResource();
    }

    // type: 0 - face, 1 - document, 2 - registration
    public void photoChoosen(int type, File file) {
        // The codes match the arguments given to navigation.photoManual (0 face, 1 document, 2
        // registration); any other value is ignored and the screen is not locked.
        switch (type) {
            case 0:
                photoFaceChosen(file);
                break;
            case 1:
                photoDocChosen(file);
                break;
            case 2:
                photoRegChosen(file);
                break;
        }
    }

    private void photoDocChosen(File file) {
        // Paired with unlockScreen in updateButton, which every callback branch reaches through
        // processSuccessResult or processErrorResult.
        lockScreen();

        interactor.recognizeDocument(file, getDisposer(), new InteractorActivation.Callback() {
            @Override
            public void ok() {
                processSuccessResult(file, blockDoc, R.string.photo_manual_doc_title);
            }

            @Override
            public void error(String error) {
                processErrorResult(file, error, blockDoc);
            }

            @Override
            public void exception() {
                // A null error here makes processErrorResult show the generic identification-photo
                // message.
                processErrorResult(file, null, blockDoc);
            }
        });
    }

    private void photoFaceChosen(File file) {
        lockScreen();

        interactor.sendDocument(false, file, getDisposer(), new InteractorActivation.Callback() {
            @Override
            public void ok() {
                processSuccessResult(file, blockFace, R.string.photo_manual_face_title);
            }

            @Override
            public void error(String error) {
                processErrorResult(file, error, blockFace);
            }

            @Override
            public void exception() {
                processErrorResult(file, null, blockFace);
            }
        });
    }

    private void photoRegChosen(File file) {
        lockScreen();

        // Registration passes true and the face upload passes false; otherwise the two calls are
        // identical.
        interactor.sendDocument(true, file, getDisposer(), new InteractorActivation.Callback() {
            @Override
            public void ok() {
                processSuccessResult(file, blockReg, R.string.photo_manual_reg_title);
            }

            @Override
            public void error(String error) {
                processErrorResult(file, error, blockReg);
            }

            @Override
            public void exception() {
                processErrorResult(file, null, blockReg);
            }
        });
    }

    /**
     * The passport tile is marked valid straight away, before sendPassport runs, without locking
     * the screen or waiting for a result.
     */
    public void photoPassportChosen(File file) {
        processSuccessResult(file, blockDoc, R.string.photo_manual_doc_title);
        interactor.sendPassport(file, getDisposer());
    }

    private void processSuccessResult(File file, BlockDocumentChooser choosere, int title) {
        choosere.setResult(true, getString(title), file);
        updateButton();
    }

    private void processErrorResult(File file, String error, BlockDocumentChooser choosere) {
        // error can be null when it comes from exception(), and the identification-photo string is
        // supplied as the alternative text.
        choosere.setResult(false, UtilText.notEmpty(error, getString(R.string.error_identification_photo)), file);
        updateButton();
    }

    private void updateButton() {
        unlockScreen();

        // Example: with a foreign document, if face and document are both valid and blockReg is
        // null, the expression is true and Next becomes enabled.
        buttonNext.setEnabled(
                blockFace.isValid() && blockDoc.isValid() &&
                        (blockReg == null || blockReg.isValid())
        );
    }

    /**
     * Returns this so it can be chained while the screen is being built.
     */
    public ScreenActivationPhotoUpload<T> setInteractor(InteractorActivation interactor) {
        this.interactor = interactor;
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        /**
         * type uses the same 0, 1, 2 codes that photoChoosen reads back.
         */
        void photoManual(int type);

        void next(InteractorActivation interactor);

        void documentScan(InteractorActivation interactor);
    }
}
