/*
 * Reads a national passport from camera preview frames with a native recognition engine, then
 * reports its fields, a preview image and a face photo. configureEngine builds the engine from a
 * configuration bundle in the background. startRecognition then spawns a session limited to the
 * passport mask, and recognizeFrame feeds one YUV frame at a time, dropping frames while one is
 * still being processed. Non-terminal results report quadrangles for drawing overlays. A terminal
 * result stops recognition, checks the required fields, writes the images to files and converts
 * the fields into entity objects. The engine, settings and session are shared native handles that
 * freeResources releases.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Base64;

import biz.smartengines.smartid.swig.Image;
import biz.smartengines.smartid.swig.ImageOrientation;
import biz.smartengines.smartid.swig.MatchResult;
import biz.smartengines.smartid.swig.MatchResultVector;
import biz.smartengines.smartid.swig.Quadrangle;
import biz.smartengines.smartid.swig.RecognitionEngine;
import biz.smartengines.smartid.swig.RecognitionResult;
import biz.smartengines.smartid.swig.RecognitionSession;
import biz.smartengines.smartid.swig.SegmentationResult;
import biz.smartengines.smartid.swig.SegmentationResultVector;
import biz.smartengines.smartid.swig.SessionSettings;
import biz.smartengines.smartid.swig.StringField;
import biz.smartengines.smartid.swig.StringVector;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.odr.OdrAsset;
import ru.zenbeno.odr.OdrUtils;
import ru.zenbeno.uikit.utils.images.UtilBitmap;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityActivationDocumentRecognized;
import ru.ralrovik.mlk.logic.entities.EntityActivationPersonalDetails;
import ru.quararo.components.logic.entities.EntityGender;
import ru.ralrovik.mlk.logic.formatters.FormatterDate;
import ru.ralrovik.mlk.logic.selectors.SelectorGender;
import ru.ralrovik.mlk.storage.data.entities.activation.DataEntityActivationPersonalDetails;

public class InteractorDocumentScan extends Interactor {

    private static final String TAG = "InteractorDocumentScan";
    private static final String ALL_DOCUMENT_TYPES = "*";
    private static final String MASK_RUS = "rus.passport.national";
    private static final String[] DOCUMENT_MASKS = {
            MASK_RUS
    };
    private static final String GENDER_MALE = "муж";
    private static final String GENDER_FEMALE = "жен";
    private static final String FIELD_ISSUED_BY = "authority";
    private static final String FIELD_DIVISION_CODE = "authority_code";
    private static final String FIELD_BIRTH_PLACE = "birthplace";
    private static final String FIELD_BIRTH_DATE = "birthdate";
    private static final String FIELD_ISSUED_DATE = "issue_date";
    private static final String FIELD_GENDER = "gender";
    private static final String FIELD_NAME = "name";
    private static final String FIELD_SURNAME = "surname";
    private static final String FIELD_PATRONYMIC = "patronymic";
    private static final String FIELD_PASSPORT_SERIES = "series";
    private static final String FIELD_PASSPORT_NUMBER = "number";
    private static final String FIELD_PHOTO = "photo";
    private static final String MRZ_SEARCH_ZONE = "mrzsearch_zone";
    private static final String FACE_FILE_NAME = "face.png";

    private static final int IMAGE_COMPRESS_QUALITY = 80;
    private static final int COMPRESSED_IMAGE_MAX_WIDTH = 600;
    private static final int FACE_IMAGE_WIDTH = 350;
    private static final String TIMEOUT_PARAM = "common.sessionTimeout";

    private TasksDisposer disposer;
    private ScanCallback callback;
    private File dir;

    private RecognitionEngine engine;
    private SessionSettings sessionSettings;
    private RecognitionSession session;

    /**
     * Match results with this template type are left out of the document quadrangles reported
     * during progress.
     */
    private List<String> excludeTemplates = Arrays.asList(MRZ_SEARCH_ZONE);

    private boolean engineConfigured = false;
    /**
     * Set on the caller's thread and cleared in the background task's finally block, so it is
     * volatile; while it is true, recognizeFrame drops incoming frames and startRecognition does
     * nothing.
     */
    private volatile boolean processing = false;
    /**
     * The background task reads the frame from this field rather than from the parameter, and
     * clears it once the frame has been processed.
     */
    private byte[] currentFrame;
    /**
     * When true, the document preview is saved at full resolution; otherwise it is scaled to
     * COMPRESSED_IMAGE_MAX_WIDTH (600 px) wide first.
     */
    private boolean faceRecognitionAvailable = false;
    private FormatterDate formatterDate;

    public InteractorDocumentScan(TasksDisposer disposer, ScanCallback callback, File dir) {
        this.disposer = disposer;
        this.callback = callback;
        this.dir = dir;
        formatterDate = new FormatterDate();
        disposer.addTask(this::stopRecognition);
    }

    /**
     * Copies the accepted engine fields onto the data entity; a key absent from the map sets null.
     * The two dates are passed through a formatter set to dd.MM.yyyy, and the formatted dates and
     * gender are then added on top.
     */
    private EntityActivationDocumentRecognized convertResult(Map<String, String> rawData) {
        FormatterDate formatterDate = new FormatterDate().setFormat("dd.MM.yyyy");

        DataEntityActivationPersonalDetails data = new DataEntityActivationPersonalDetails();
        data.setBirthDate(formatterDate.convertToDdMmYyyy(rawData.get(FIELD_BIRTH_DATE)));
        data.setIssuedDate(formatterDate.convertToDdMmYyyy(rawData.get(FIELD_ISSUED_DATE)));
        data.setBirthPlace(rawData.get(FIELD_BIRTH_PLACE));
        data.setDivisionCode(rawData.get(FIELD_DIVISION_CODE));
        data.setIssuedBy(rawData.get(FIELD_ISSUED_BY));
        data.setFirstName(rawData.get(FIELD_NAME));
        data.setMiddleName(rawData.get(FIELD_PATRONYMIC));
        data.setLastName(rawData.get(FIELD_SURNAME));
        data.setSeries(rawData.get(FIELD_PASSPORT_SERIES));
        data.setNumber(rawData.get(FIELD_PASSPORT_NUMBER));

        EntityActivationDocumentRecognized result = new EntityActivationDocumentRecognized();
        result.setDetails(prepareActivationDetails(data));
        result.setGender(getGender(rawData.get(FIELD_GENDER)));
        return result;
    }

    /**
     * Matches the lowercased value by prefix, so "МУЖ." becomes "муж." and gives MALE, and "жен"
     * gives FEMALE; null or any other text gives a null gender rather than a default.
     */
    private EntityGender getGender(String value) {
        String genderName = null;
        if (value != null) {
            value = value.toLowerCase();
            if (value.startsWith(GENDER_MALE)) {
                genderName = "MALE";
            } else if (value.startsWith(GENDER_FEMALE)) {
                genderName = "FEMALE";
            }
        }
        return genderName != null ? new EntityGender(genderName, SelectorGender.getNameRes(genderName)) : null;
    }

    /**
     * Maps the camera rotation in degrees to the engine orientation, where 0 is landscape; any
     * value not listed, such as 45, falls back to Portrait.
     */
    private ImageOrientation imageOrientation(int rotation) {
        switch (rotation) {
            case 0:
                return ImageOrientation.Landscape;
            case 90:
                return ImageOrientation.Portrait;
            case 180:
                return ImageOrientation.InvertedLandscape;
            case 270:
                return ImageOrientation.InvertedPortrait;
            default:
                return ImageOrientation.Portrait;
        }
    }

    /**
     * Keeps only fields the engine marks as accepted, so a rejected field is absent from the map
     * and validate treats it as missing; the TreeMap holds the keys in sorted order.
     */
    private Map<String, String> parseFields(RecognitionResult result) {
        Map<String, String> data = new TreeMap<>();
        StringVector fieldNames = result.GetStringFieldNames();
        for (int i = 0; i < fieldNames.size(); i++) {
            String fieldName = fieldNames.get(i);
            StringField stringField = result.GetStringField(fieldName);

            if (stringField.IsAccepted()) {
                data.put(fieldName, stringField.GetUtf8Value());
            }
        }
        return data;
    }

    /**
     * Runs inside the background task, so every callback call is handed to publish.post rather
     * than invoked directly. A terminal result ends the scan with either recognized or error; any
     * other result only reports progress quadrangles.
     */
    private void publishProgress(BaseInteractor.TaskPublish publish, RecognitionResult result, byte[] frame, int width, int height, int format, int rotation) {
        if (result.IsTerminal()) {
            // Stopping is posted ahead of the result or error callbacks, so stopped() reaches the
            // callback before them.
            publish.post(this::stopRecognition);
            String name = result.GetDocumentType();
            // A terminal result with an empty document type means no passport was matched.
            if (name.isEmpty()) {
                publish.post(() -> callback.error(R.string.error_activation_document_scan_not_found));
            } else {
                Map<String, String> rawData = parseFields(result);
                // Null means every required field is present; otherwise it holds the string
                // resource of the first missing one.
                Integer error = validate(rawData);
                if (error == null) {
                    final EntityActivationDocumentRecognized recognized = convertResult(rawData);

                    // This can be null if writing failed, and that null is then passed on to
                    // recognized.
                    File imageDocument = writePreviewToFile(frame, width, height, format, rotation);
                    File imageFace = new File(dir.getAbsolutePath(), FACE_FILE_NAME);

                    Image photo = result.GetImageField(InteractorDocumentScan.FIELD_PHOTO).GetValue();
                    int newWidth = FACE_IMAGE_WIDTH;
                    // Keeps the aspect ratio at a width of 350; for example, a 200x260 photo gives
                    // (260/200)*350 = 455, with any fraction truncated.
                    int newHeight = (int) (((float) photo.GetHeight() / photo.GetWidth()) * newWidth);
                    photo.Resize(newWidth, newHeight);
                    // The engine hands the photo over as a base64 string, which is decoded to
                    // bytes, then to a Bitmap, and saved as face.png in dir.
                    byte[] photoBytes = Base64.decode(photo.GetBase64String(), android.util.Base64.DEFAULT);
                    Bitmap photoBitmap = BitmapFactory.decodeByteArray(photoBytes, 0, photoBytes.length);
                    UtilBitmap.save(photoBitmap, imageFace, true);

                    publish.post(() -> callback.recognized(imageDocument, imageFace, recognized));
                    // Deletes the native engine after a successful recognition. engineConfigured
                    // is reset so the engine is configured again.
                    freeResources();
                } else {
                    publish.post(() -> callback.error(error));
                }
            }

        } else {
            // Non-terminal result: collects the quadrangle of each matched template except the MRZ
            // search zone, plus each raw field quadrangle of every segmentation, so the UI can
            // draw outlines.
            MatchResultVector matches = result.GetMatchResults();
            final List<Quadrangle> matchQuadrangles = new ArrayList<>();
            for (int i = 0; i < matches.size(); i++) {
                MatchResult match = matches.get(i);
                String templateType = match.GetTemplateType();
                if (!excludeTemplates.contains(templateType)) {
                    matchQuadrangles.add(match.GetQuadrangle());
                }
            }

            final List<Quadrangle> segmentationQuadrangles = new ArrayList<>();
            SegmentationResultVector segmentations = result.GetSegmentationResults();
            for (int i = 0; i < segmentations.size(); i++) {
                SegmentationResult segmentation = segmentations.get(i);
                StringVector rawFieldNames = segmentation.GetRawFieldsNames();
                for (int j = 0; j < rawFieldNames.size(); j++) {
                    Quadrangle quadrangle = segmentation.GetRawFieldQuadrangle(rawFieldNames.get(j));
                    segmentationQuadrangles.add(quadrangle);
                }
            }

            publish.post(() -> callback.recognitionProgress(matchQuadrangles, segmentationQuadrangles));
        }
    }

    /**
     * Checks series, then number, then birth date, and returns at the first miss; a map lacking
     * both series and number yields the series error.
     */
    private Integer validate(Map<String, String> data) {
        if (!data.containsKey(FIELD_PASSPORT_SERIES)) {
            return R.string.error_activation_document_series_not_found;
        }
        if (!data.containsKey(FIELD_PASSPORT_NUMBER)) {
            return R.string.error_activation_document_number_not_found;
        }
        if (!data.containsKey(FIELD_BIRTH_DATE)) {
            return R.string.error_activation_document_birth_date_not_found;
        }
        return null;
    }

    /**
     * Compresses the YUV frame to JPEG at quality 80 and decodes it to a Bitmap. It then rotates
     * the bitmap by the given rotation and saves it to a new temp file named scan*.jpg. Any
     * exception is logged and gives null.
     */
    private File writePreviewToFile(byte[] frame, int width, int height, int format, int rotation) {
        ByteArrayOutputStream baos = null;
        try {
            YuvImage yuvImage = new YuvImage(frame, format, width, height, null);
            baos = new ByteArrayOutputStream();
            yuvImage.compressToJpeg(new Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight()), IMAGE_COMPRESS_QUALITY, baos);
            byte[] resultBytes = baos.toByteArray();
            Bitmap bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.length);
            bitmap = UtilBitmap.normalizeOrientation(bitmap, rotation);
            File file = File.createTempFile("scan", ".jpg");

            if (faceRecognitionAvailable) {
                return UtilBitmap.save(bitmap, file, false);
            } else {
                bitmap = UtilBitmap.scaleBitmapToWidth(bitmap, COMPRESSED_IMAGE_MAX_WIDTH);
                return UtilBitmap.save(bitmap, file, false);
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        } finally {
            // The stream is closed in finally so that it is also closed when compression or saving
            // throws.
            if (baos != null) {
                try {
                    baos.close();
                } catch (Exception e) {
                    Log.e(TAG, e);
                }
            }
        }
        return null;
    }

    /**
     * Returns at once when already configured. Otherwise it reads the bundle in the background and
     * builds the engine plus the session settings that startRecognition reuses, then reports
     * configured() or an error. engineConfigured is set only after the engine exists.
     */
    public void configureEngine(OdrAsset config, AssetManager assetManager) {
        if (engineConfigured) {
            return;
        }

        async(disposer, callback, publish -> {
            byte[] data = OdrUtils.readFile(config, assetManager);
            if (data != null) {
                // The native library has to be loaded before the first SWIG engine object is
                // built, because those classes call into it.
                System.loadLibrary("jniSmartIdEngine");
                engine = new RecognitionEngine(data);
                sessionSettings = engine.CreateSessionSettings();
                engineConfigured = true;
                publish.post(() -> callback.configured());
            } else {
                Log.e(TAG, "No configuration bundle found!");
                publish.post(() -> callback.error(R.string.error_activation_document_scan));
            }
        });
    }

    /**
     * Deletes the native session and engine and nulls the references. Clearing engineConfigured
     * means startRecognition refuses to run until configureEngine builds a new engine.
     */
    public void freeResources() {
        if (session != null) {
            session.delete();
        }
        session = null;
        if (engine != null) {
            engine.delete();
        }
        engine = null;
        engineConfigured = false;
    }

    /**
     * Converts the birth and issue date strings with the instance formatter, which keeps its
     * default format, unlike the dd.MM.yyyy one used in convertResult.
     */
    public EntityActivationPersonalDetails prepareActivationDetails(DataEntityActivationPersonalDetails data) {
        EntityActivationPersonalDetails details = new EntityActivationPersonalDetails();
        details.setDetails(data);
        details.setBirthDateFormatted(formatterDate.convertToDate(data.getBirthDate()));
        details.setIssuedDateFormatted(formatterDate.convertToDate(data.getIssuedDate()));
        return details;
    }

    /**
     * Needs a session from startRecognition; without one, the call below throws, and the exception
     * is caught and reported as a scan error. The native result is deleted in finally, and the
     * flag is cleared there so the next frame is accepted even after a failure.
     */
    public void recognizeFrame(byte[] frame, int width, int height, int rotation, int format) {
        if (processing) {
            return;
        }
        processing = true;
        currentFrame = frame;

        async(disposer, callback, publish -> {
            RecognitionResult result = null;
            try {
                result = session.ProcessYUVSnapshot(currentFrame, width, height, imageOrientation(rotation));
                publishProgress(publish, result, currentFrame, width, height, format, rotation);
            } catch (Exception e) {
                Log.e(TAG, "Error while processing frame", e);
                publish.post(() -> callback.error(R.string.error_activation_document_scan));
            } finally {
                if (result != null) {
                    result.delete();
                }
                currentFrame = null;
                processing = false;
            }
        });
    }

    public void setFaceRecognitionAvailable(boolean faceRecognitionAvailable) {
        this.faceRecognitionAvailable = faceRecognitionAvailable;
    }

    /**
     * Does nothing while a frame is processing or before the engine is configured. Otherwise it
     * narrows the settings to the passport mask, sets the session timeout option to 5, and
     * replaces any earlier session in the background.
     */
    public void startRecognition() {
        if (processing) {
            return;
        }

        if (!engineConfigured) {
            return;
        }

        async(disposer, callback, publish -> {
            try {
                // The wildcard is removed before the listed masks are added, so only the types in
                // DOCUMENT_MASKS stay enabled.
                sessionSettings.RemoveEnabledDocumentTypes(ALL_DOCUMENT_TYPES);
                for (String mask : DOCUMENT_MASKS) {
                    sessionSettings.AddEnabledDocumentTypes(mask);
                }
                sessionSettings.SetOption(TIMEOUT_PARAM, String.valueOf(5));
                if (session != null) {
                    session.delete();
                }
                session = engine.SpawnSession(sessionSettings);
            } catch (Exception e) {
                // Clears the flag so that a later call can try again after the failure.
                processing = false;
                Log.e(TAG, "Error while spawning session", e);
                publish.post(() -> callback.error(R.string.error_activation_document_scan));
            }
        });
    }

    /**
     * Acts only while a frame is being processed: it clears the flag and reports stopped(); when
     * idle, stopped() is not called.
     */
    public void stopRecognition() {
        if (processing) {
            processing = false;
            callback.stopped();
        }
    }

    /**
     * Receives every outcome of the interactor; the background work delivers them through
     * publish.post.
     */
    public interface ScanCallback extends BaseInteractor.BaseCallback {
        void configured();

        void error(int errorMessage);

        void recognized(File image, File face, EntityActivationDocumentRecognized details);

        void recognitionProgress(List<Quadrangle> documentRectangles, List<Quadrangle> fieldRectangles);

        void stopped();
    }

}
