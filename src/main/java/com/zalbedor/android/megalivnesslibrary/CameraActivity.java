/*
 * Runs a two-stage capture flow: first a face photo, then a video in which the user reads a digit
 * passphrase aloud, returning the results as a BiometricData. Once camera and microphone
 * permissions are granted, the preview's face callbacks set three flags that gate the shutter. A
 * captured photo is saved and previewed, and the next button leads through a prompt into
 * recording, where a karaoke timer highlights one digit per second and then ends the recording.
 * Flag updates and UI work are posted to one Handler, and every exit goes through setResult and
 * finish, with RESULT_OK carrying the data and RESULT_CANCELED carrying an error message.
 */
package com.zalbedor.android.megalivnesslibrary;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalbedor.android.megalivnesslibrary.listeners.FaceDetectorListener;
import com.zalbedor.android.megalivnesslibrary.listeners.PictureCapturedListener;
import com.zalbedor.android.megalivnesslibrary.listeners.PromptListener;
import com.zalbedor.android.megalivnesslibrary.permission.PermissionCallback;
import com.zalbedor.android.megalivnesslibrary.permission.PermissionUtils;
import com.zalbedor.android.megalivnesslibrary.utils.BitmapUtil;
import com.zalbedor.android.megalivnesslibrary.utils.Constants;
import com.zalbedor.android.megalivnesslibrary.utils.FileUtils;
import com.zalbedor.android.megalivnesslibrary.utils.NumberMapper;
import com.zalbedor.android.megalivnesslibrary.utils.NumberUtils;
import com.zalbedor.android.megalivnesslibrary.utils.TextUtils;
import com.zalbedor.android.megalivnesslibrary.view.GraphicOverlayView;
import com.zalbedor.android.megalivnesslibrary.view.PromptView;
import com.zalbedor.android.megalivnesslibrary.view.camera.CameraSourcePreview;

import java.util.ArrayList;
import java.util.Arrays;

public class CameraActivity extends AppCompatActivity implements FaceDetectorListener, PictureCapturedListener, PermissionCallback {
    private static final String TAG = "CameraActivity";

    private static final String INTENT_PARAM_DEBUG_MODE = "com.zalbedor.android.megalivnesslibrary.PARAM_DEBUG_MODE";
    private static final String INTENT_PARAM_PASSPHRASE = "com.zalbedor.android.megalivnesslibrary.PARAM_PASSPHRASE";

    /**
     * Shutter gate flags, written only inside Handler-posted runnables from the face callbacks and
     * read by canCapturePhoto. All start false, so the button stays disabled until the detector
     * has reported every condition.
     */
    private boolean isEyesOpen = false;
    private boolean isInCenter = false;
    private boolean isOnePerson = false;
    /**
     * True from startCaptureVideo until finishRecordVideo. onPause reads it to end the flow as
     * skipped if the activity is left mid-recording.
     */
    private boolean isRecordVideo;
    private boolean isDebugMode;

    /**
     * Filled step by step, photo path first and then video path and passphrase, and returned as
     * the result extra. Its status is overridden only on the cancel paths.
     */
    private final BiometricData biometricData = new BiometricData();
    /**
     * Digits spoken in the video. The value is validated in onCreate and spaced for display in
     * startKaraoke, and its length sets the karaoke duration.
     */
    private String passphrase;
    private final Handler mHandler = new Handler();
    private CountDownTimer viewNextTimer;
    private CountDownTimer karaokeTimer;
    private TextView passphraseTV;
    private View mNumbersLayout;

    private CameraSourcePreview mCameraSourcePreview;
    private GraphicOverlayView mGraphicOverlay;
    private PermissionUtils mPermissionUtils;
    private ProgressBar progressBar;
    private ImageButton takePhotoButton;
    private Button nextButton;
    private Button reshootButton;
    private ImageView previewIV;
    private ImageView colorOvalIV;

    /**
     * Set to the full display size by sizingDisplay and passed to every oval bitmap, so the
     * background and stroke images line up.
     */
    private int widthOval = 0;
    private int heightOval = 0;
    private ImageView backgroundOvalIV;
    private TextView helpTextView;
    private TextView helpTextView2;
    private TextView cancelButton;
    private PromptView promptView;

    private boolean canCapturePhoto() {
        Log.d(TAG, "eyesOpen: " + isEyesOpen + " inCenter: " + isInCenter + " onePerson: " + isOnePerson);

        return isEyesOpen && isInCenter && isOnePerson;
    }

    private void capturePhoto() {
        if (canCapturePhoto()) {
            // Re-checks the flags on click because they may have changed since the button was
            // enabled. The image arrives later in onPictureCaptured.
            mCameraSourcePreview.captureImage();
        }
    }

    private void captureVideo() {
        Log.d(TAG, "saveVideo: ");
        // Skips the save once the activity is already finishing, for example after onPause has
        // returned a skipped result.
        if (isFinishing()) return;
        mHandler.post(new Runnable() {
            @Override public void run() {
                Log.d(TAG, "Saving video...");
                // Recording is stopped first so that getVideo returns the finished recording. A
                // null path from the save is treated as a failed write and ends the flow with an
                // error.
                if (mCameraSourcePreview.isRecordingVideo()) {
                    mCameraSourcePreview.stopVideo();
                }
                final byte[] videoContents = mCameraSourcePreview.getVideo();
                biometricData.setVideoPath(FileUtils.saveVideoToCache(getApplicationContext(), videoContents));
                if (biometricData.getVideoPath() == null) {
                    finishActivityWithError("Cannot save video.");
                    return;
                }
                // The passphrase is stored only after the video is saved, in the form returned by
                // NumberMapper.convert.
                biometricData.setPassphrase(NumberMapper.convert(getApplicationContext(), passphrase));
                finishActivityOk();
            }
        });
    }

    private void clearKaraokeTimer() {
        if (karaokeTimer != null) {
            karaokeTimer.cancel();
        }
    }

    private void clearViewButtonNextTimer() {
        if (viewNextTimer != null) {
            viewNextTimer.cancel();
        }
    }

    private void closeImgPreview() {
        previewIV.setVisibility(View.GONE);
        takePhotoButton.setVisibility(View.VISIBLE);

        nextButton.setVisibility(View.GONE);
        reshootButton.setVisibility(View.GONE);
    }

    private void createKaraoke() {
        clearKaraokeTimer();
        showPrompt();
    }

    private void createTimerViewButtonNext() {
        // Cancels any earlier timer so that only one reveal is pending. startCaptureVideo also
        // cancels it, so the cancel button stays hidden while recording.
        if (viewNextTimer != null) {
            clearViewButtonNextTimer();
        }
        // Cancel button appears after a 7 second delay
        viewNextTimer = new CountDownTimer(7000, 1000) {
            @Override public void onTick(long l) {

            }

            @Override public void onFinish() {
                cancelButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Cancellation still returns RESULT_OK. The caller tells a canceled or skipped run apart by
     * the status in the data, while RESULT_CANCELED is used only by the error path.
     */
    private void finishActivityCancel(final Constants.BiometricStatus biometricStatus) {
        // Stops the karaoke timer so its onFinish cannot later save a video and finish a second
        // time.
        clearKaraokeTimer();
        biometricData.setStatus(biometricStatus);
        finishActivityOk();
    }

    private void finishActivityOk() {
        final Intent intent = new Intent();
        // The caller reads the parcelable result under this key.
        intent.putExtra("biometric_data_result", biometricData);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void finishActivityWithError(String msg) {
        final Intent intent = new Intent();
        intent.putExtra("error", msg);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Hides the digits and queues the save. isRecordVideo is cleared right away, before the posted
     * save runs, so a later onPause no longer reports the run as skipped.
     */
    private void finishRecordVideo() {
        mNumbersLayout.setVisibility(View.GONE);
        captureVideo();
        isRecordVideo = false;
    }

    /**
     * Uses a passphrase from NumberUtils.createRandomValues(5, 9). The caller gets this value back
     * only inside the result data.
     */
    public static Intent getCallingIntent(final Context context, final boolean isDebugMode) {
        return getCallingIntent(context, isDebugMode, NumberUtils.createRandomValues(5, 9));
    }

    public static Intent getCallingIntent(final Context context, final boolean isDebugMode, final String passphrase) {
        final Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra(INTENT_PARAM_DEBUG_MODE, isDebugMode);
        intent.putExtra(INTENT_PARAM_PASSPHRASE, passphrase);
        return intent;
    }

    private void initAndStartCameraSource() {
        initAndStartCameraSource(true);
    }

    /**
     * Creates a fresh camera source on every call. With listeners attached, face events drive the
     * photo stage; without them (the video stage), the detector no longer changes the flags or the
     * button.
     */
    private void initAndStartCameraSource(final boolean createFaceDetector) {
        mCameraSourcePreview.createCameraSource(isDebugMode);
        mCameraSourcePreview.startCameraSource(mGraphicOverlay);

        if (createFaceDetector) {
            mCameraSourcePreview.setFaceDetectorListener(this);
            mCameraSourcePreview.setPictureCapturedListener(this);
        } else {
            mCameraSourcePreview.removeAllListeners();
        }
    }

    /**
     * Debug mode defaults to false. A missing passphrase extra yields null, which reaches the
     * validity check in onCreate.
     */
    private void initExtendedData() {
        isDebugMode = getIntent().getBooleanExtra(INTENT_PARAM_DEBUG_MODE, false);
        passphrase = getIntent().getStringExtra(INTENT_PARAM_PASSPHRASE);
    }

    private void initViews() {
        passphraseTV = findViewById(R.id.passphrase_text);

        backgroundOvalIV = findViewById(R.id.background_oval_iv);

        sizingDisplay();

        backgroundOvalIV.setImageBitmap(BitmapUtil.drawBackgroundBmp(widthOval, heightOval));

        colorOvalIV = findViewById(R.id.color_oval_iv);

        final Bitmap strokeCircle = BitmapUtil.drawStrokeBmp(Color.WHITE, widthOval, heightOval);
        colorOvalIV.setImageBitmap(strokeCircle);

        takePhotoButton = findViewById(R.id.btn_take_photo);
        // Stays disabled until onFaceDetected sees all three conditions.
        takePhotoButton.setEnabled(false);

        takePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capturePhoto();
            }
        });
        nextButton = findViewById(R.id.btn_next_video);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoPrompt();
            }
        });

        reshootButton = findViewById(R.id.btn_reshoot_photo);
        reshootButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the preview and restarts the camera with listeners, because
                // onPictureCaptured stopped it.
                closeImgPreview();
                initAndStartCameraSource();
            }
        });
        cancelButton = findViewById(R.id.cancel_cross_white_btn);
        // This button becomes visible only when the 7 second timer finishes, and it returns a
        // skipped result.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivityCancel(Constants.BiometricStatus.SKIPPED);
            }
        });

        previewIV = findViewById(R.id.img_preview_iv);

        mCameraSourcePreview = findViewById(R.id.preview);
        mGraphicOverlay = findViewById(R.id.faceOverlay);
        progressBar = findViewById(R.id.progressbar);
        mNumbersLayout = findViewById(R.id.numbers_layout);

        promptView = findViewById(R.id.prompt_frame);

        helpTextView = findViewById(R.id.tv_help);
        helpTextView2 = findViewById(R.id.text);
    }

    /**
     * Must run before setContentView, because requestWindowFeature is only accepted before content
     * is added.
     */
    private void setFullScreen() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Uses the target value as the duration in milliseconds, so the bar fills at one unit per
     * millisecond. For example, a five-digit passphrase gives a max and target of 5000, which is
     * reached in five seconds, in step with the karaoke timer.
     */
    private void setProgressAnimate(final ProgressBar pb, final int progressTo) {
        final ObjectAnimator animation = ObjectAnimator.ofInt(pb, "progress", pb.getProgress(), progressTo);
        animation.setDuration(progressTo);
        animation.setInterpolator(new LinearInterpolator());
        animation.start();
    }

    private void showAttention() {
        passphraseTV.setText("Внимание!");

        mHandler.postDelayed(new Runnable() {
            @Override public void run() {

                showPrompt();
            }
        }, 2000L);
    }

    /**
     * Shows the mirrored bitmap, while the saved file is the unmirrored image with a grey stroke.
     * The shutter is swapped for the next and reshoot buttons.
     */
    private void showImgPreview(final Bitmap parsedBitmap) {
        previewIV.setVisibility(View.VISIBLE);
        previewIV.setImageBitmap(parsedBitmap);

        takePhotoButton.setVisibility(View.GONE);

        nextButton.setVisibility(View.VISIBLE);
        reshootButton.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the instructions for three seconds before the digits and timer start. Recording is
     * already running during this delay.
     */
    private void showPrompt() {
        passphraseTV.setTextSize(14);
        passphraseTV.setText("Произносите цифры по одной,\u2028когда они будут подсвечиваться");
        mHandler.postDelayed(new Runnable() {
            @Override public void run() {
                startKaraoke();
            }
        }, 3000);
    }

    /**
     * The prompt is reconfigured on each call. Start hides it and begins recording; back goes
     * through onBackPressed and returns a canceled result.
     */
    private void showVideoPrompt() {
        promptView
                .setTitle("Запишите видео")
                .setExampleImg(R.drawable.prompt_preview)
                .setPromptTitle("Как записать видео")
                .setPromptBody(
                        "Поместите лицо ровно в рамку. Смотрите на экран и произносите цифры по одной, когда они начнут подсвечиваться — громко, медленно и чётко.")
                .setPromptStartBtnText("Записать видео")
                .setPromptListener(new PromptListener() {
                    @Override
                    public void start() {
                        promptView.setVisibility(View.GONE);
                        startCaptureVideo();
                    }

                    @Override
                    public void back() {
                        onBackPressed();
                    }
                });
        promptView.setVisibility(View.VISIBLE);
        // Hides the photo preview and restores the shutter, which startCaptureVideo then hides
        // again.
        closeImgPreview();
    }

    /**
     * The oval bitmaps are drawn at the full display size reported by the default display.
     */
    private void sizingDisplay() {
        final Display display = getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        widthOval = size.x;
        heightOval = size.y;
    }

    /**
     * Order matters here: listeners are dropped and the camera is recreated before recordVideo,
     * and then the karaoke prompt starts the countdown that ends the recording.
     */
    private void startCaptureVideo() {
        isRecordVideo = true;

        final Bitmap strokeCircle = BitmapUtil.drawStrokeBmp(Color.GREEN, widthOval, heightOval);
        colorOvalIV.setImageBitmap(strokeCircle);

        mNumbersLayout.setVisibility(View.VISIBLE);

        takePhotoButton.setVisibility(View.GONE);

        // Stops the pending cancel-button reveal so the button cannot appear mid-recording.
        clearViewButtonNextTimer();

        cancelButton.setVisibility(View.INVISIBLE);
        helpTextView2.setVisibility(View.INVISIBLE);

        initAndStartCameraSource(false);

        mCameraSourcePreview.recordVideo();
        createKaraoke();
    }

    private void startKaraoke() {
        final SpannableString spannableCode = TextUtils.addSpacing(passphrase);
        final ForegroundColorSpan fcsGreen = new ForegroundColorSpan(Color.rgb(31, 232, 105));
        // One second per digit, so a five-digit passphrase gives 5000 ms for both the progress bar
        // and the timer.
        final int durationMilSec = passphrase.length() * 1000;
        progressBar.setProgress(0);
        progressBar.setMax(durationMilSec);
        setProgressAnimate(progressBar, durationMilSec);
        passphraseTV.setTextSize(60);
        passphraseTV.setText(spannableCode);
        karaokeTimer = new CountDownTimer(durationMilSec, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Digits are separated by spaces, so each digit sits at an even index
                final int currentPosition = (passphrase.length() - (int) Math.round((int) millisUntilFinished / 1000d)) * 2;
                // Trace for five digits: ticks near 5000, 4000, 3000, 2000 and 1000 ms left round
                // to 5 down to 1, giving positions 0, 2, 4, 6 and 8. Positions above 8 are not
                // highlighted. Reusing one span object moves the highlight, so only the current
                // digit is green.
                if (currentPosition <= 8) {
                    spannableCode.setSpan(fcsGreen, currentPosition, currentPosition + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    passphraseTV.setText(spannableCode);
                }
                Log.i(TAG, "currentPosition: " + currentPosition);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, recording is stopped and the video is saved through
                // finishRecordVideo.
                finishRecordVideo();
            }
        }.start();
    }

    private void stopCameraSource() {
        // Listeners are removed before stopping, so face and picture events stop reaching this
        // activity.
        mCameraSourcePreview.removeAllListeners();
        mCameraSourcePreview.stop();
    }

    @Override public void neverAskAgain(int requestCode) {
        Log.d(TAG, "neverAskAgain: ");
        finishActivityWithError("Camera permission denied");
    }

    @Override
    public void onBackPressed() {
        // Back from any stage returns a canceled status rather than an error.
        finishActivityCancel(Constants.BiometricStatus.CANCELED);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFullScreen();

        setContentView(R.layout.activity_camera_2021);

        initExtendedData();
        initViews();
        createTimerViewButtonNext();

        // finish() does not leave this method, so it returns here before the permission request.
        if (!NumberUtils.isValidPhraseDecimal(passphrase)) {
            finishActivityWithError("Passphrase is not valid.");
            return;
        }

        mPermissionUtils = new PermissionUtils(this);
        // Camera and microphone are requested together with request code 1. The outcome arrives
        // through the PermissionCallback methods, and only a full grant starts the camera.
        mPermissionUtils.checkPermission(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                getString(R.string.give_necessary_permissions), 1);
    }

    @Override protected void onDestroy() {
        // Releases the preview's camera resources before the superclass teardown.
        mCameraSourcePreview.release();
        super.onDestroy();
    }

    @Override public void onEyesOpen(boolean eyesOpen) {
        // The detector callbacks only record state. Posting keeps the writes on the handler's
        // thread, where canCapturePhoto reads them.
        mHandler.post(new Runnable() {
            public void run() {
                isEyesOpen = eyesOpen;
            }
        });
    }

    @Override public void onFaceCount(int faceCount) {
        Log.d(TAG, "onFaceCount: " + faceCount);
        mHandler.post(new Runnable() {
            public void run() {
                // Zero or one face sets the flag true; two or more faces block capture.
                isOnePerson = faceCount <= 1;
            }
        });
    }

    @Override public void onFaceDetected() {
        Log.d(TAG, "FACE DETECTED");
        // Runs on each detection event. It repaints the oval and button from the current flags and
        // shows one hint for the first failing check, in the order center, eyes, single face.
        mHandler.post(new Runnable() {
            public void run() {
                if (canCapturePhoto()) {
                    final Bitmap strokeCircle = BitmapUtil.drawStrokeBmp(Color.GREEN, widthOval, heightOval);
                    colorOvalIV.setImageBitmap(strokeCircle);
                    //noinspection deprecation
                    takePhotoButton.setBackground(getResources().getDrawable(R.drawable.round_button));
                    takePhotoButton.setEnabled(true);
                    helpTextView.setText("");
                } else {
                    final Bitmap strokeCircle = BitmapUtil.drawStrokeBmp(Color.WHITE, widthOval, heightOval);
                    colorOvalIV.setImageBitmap(strokeCircle);
                    //noinspection deprecation
                    takePhotoButton.setBackground(getResources().getDrawable(R.drawable.round_button_wait));
                    takePhotoButton.setEnabled(false);

                    if(!isInCenter)
                        helpTextView.setText("Поместите лицо в рамку");
                    else if(!isEyesOpen)
                        helpTextView.setText("Откройте глаза, снимите очки и держите телефон вертикально");
                    else if (!isOnePerson)
                        helpTextView.setText("Другие лица в кадре");
                }
            }
        });
    }

    /**
     * Ignored, so the shutter stays disabled, because only onFaceDetected can enable it.
     */
    @Override public void onFaceDetectionNotAvailable() {
    }

    @Override
    public void onFaceInCenter(boolean inCenter) {
        Log.d(TAG, "onFaceOff: " + inCenter);
        mHandler.post(new Runnable() {
            public void run() {
                isInCenter = inCenter;
            }
        });
    }

    @Override protected void onPause() {
        super.onPause();
        // Leaving while recording ends the flow with a skipped status. The camera is stopped in
        // every case and restarted in onRestart.
        if (isRecordVideo) {
            finishActivityCancel(Constants.BiometricStatus.SKIPPED);
        }
        stopCameraSource();
    }

    @Override public void onPictureCaptured(final byte[] bytes, int rotation) {
        Log.d(TAG, "onPictureCaptured: ");
        // The image is resized using the rotation, given a stroke and saved on the callback's
        // thread, and a mirrored copy is made for the preview. UI work and the null-path check are
        // then posted.
        final byte[] resizedImage = BitmapUtil.resizePhoto(bytes, rotation);
        biometricData.setPhotoPath(
                FileUtils.saveImageToCache(CameraActivity.this, BitmapUtil.addGreyStroke(resizedImage)));
        final Bitmap parsedBitmap = BitmapUtil.mirrorImage(resizedImage);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The camera is stopped before the check, so both the preview path and the error
                // path leave it off.
                stopCameraSource();
                if (biometricData.getPhotoPath() == null) {
                    finishActivityWithError("Cannot save photo.");
                    return;
                }
                showImgPreview(parsedBitmap);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String permissions[], final int[] grantResults) {
        // Hands the result to PermissionUtils, which reports back through the PermissionCallback
        // methods.
        mPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override protected void onRestart() {
        super.onRestart();
        // Restarts the camera with listeners, because onPause stopped it.
        initAndStartCameraSource();
    }

    @Override public void partialPermissionGranted(int requestCode, ArrayList<String> grantedPermissions) {
        Log.d(TAG, "partialPermissionGranted: ");
        // Anything short of a full grant ends the flow with an error.
        finishActivityWithError("Partial permission granted");
    }

    @Override public void permissionDenied(int requestCode) {
        Log.d(TAG, "permissionDenied: ");
        finishActivityWithError("Camera permission denied");
    }

    @Override public void permissionGranted(int requestCode) {
        Log.d(TAG, "permissionGranted: ");
        initAndStartCameraSource();
    }
}
