/*
 * Shows the activation document types loaded by LoaderActivationDocuments as a list. Tapping one
 * saves the chosen type through DataActivation, and the screen is locked while that request runs.
 * On success the document goes into the shared InteractorActivation. Whether face recognition can
 * be used is then computed, and both values are passed to navigation.next.
 */
package ru.ralrovik.mlk.ui.screens.activation;

import android.widget.TextView;

import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.gms.recognition.FaceRecognition;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.utils.text.UtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityActivationDocument;
import ru.ralrovik.mlk.logic.interactors.InteractorActivation;
import ru.ralrovik.mlk.logic.loaders.LoaderActivationDocuments;
import ru.ralrovik.mlk.storage.data.adapters.DataActivation;
import ru.ralrovik.mlk.ui.blocks.activation.BlockActivationSupport;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenActivationDocumentSelect<T extends ScreenActivationDocumentSelect.Navigation> extends Screen<T> {

    private InteractorActivation interactor;
    private boolean faceRecognitionAvailable = false;

    private void initData() {

        LoaderActivationDocuments loader = new LoaderActivationDocuments();
        // A null result means loading failed. The loader's error text is shown, or the generic
        // activation-documents error if that text is empty.
        loader.start(getDisposer(), data -> {
                    if (data != null) {
                        initDocuments(data);
                    } else {
                        toastNoEmpty(loader.getError(), R.string.error_activation_documents);
                    }
                }
        );
    }

    private void initDocuments(List<EntityActivationDocument> documentList) {

        // With an empty list no adapter is built, and the title is left in its layout state.
        if (!documentList.isEmpty()) {

            visible(findView(R.id.documentsTitle));

            AdapterLinear<EntityActivationDocument> adapter = new AdapterLinear<>(
                    activity,
                    findView(R.id.documents));
            // Each row shows the document name in its header; a tap records the click and
            // continues with that document.
            adapter.setSeparator(getResColor(R.color.separator_line), true, true)
                    .init(documentList, R.layout.item_activation_document, (document, v) -> {

                        TextView headerView = v.findViewById(R.id.expandable_header);
                        headerView.setText(document.getName());
                        v.setOnClickListener(view -> {
                            trackClick(headerView);
                            next(document);
                        });
                    });
        }
    }

    private void next(EntityActivationDocument document) {

        // The screen stays locked until the save returns, which blocks repeated taps. It is
        // unlocked on both success and failure.
        lockScreen();
        DataActivation.saveDocumentType(document.getId(), getDisposer(), result -> {

            if (result.isSuccess()) {
                interactor.setDocument(document);

                FaceRecognition faceRecognition = new FaceRecognition();
                // Face recognition counts as available only when the interactor allows it and the
                // device's FaceRecognition reports it available.
                faceRecognitionAvailable = interactor.isFaceRecognitionAvailable()
                        && faceRecognition.isAvailable();

                navigation.next(faceRecognitionAvailable, interactor);
            } else {
                // If the server sends no error text, the generic unavailable message is shown
                // instead.
                toast(UtilText.notEmpty(result.getErrorMessage(), errorUnavailable()));
            }

            unlockScreen();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_activation_document_select;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_activation_profile);
        initData();
        new BlockActivationSupport(activity, view, getGroup(), tracker);
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void next(boolean faceRecognitionAvailable, InteractorActivation interactor);
    }

    /**
     * This must be set before a row is tapped, since next uses the interactor.
     */
    public ScreenActivationDocumentSelect<T> setInteractor(InteractorActivation interactor) {
        this.interactor = interactor;
        return this;
    }
}
