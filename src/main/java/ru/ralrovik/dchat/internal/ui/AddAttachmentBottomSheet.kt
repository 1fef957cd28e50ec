/*
 * Shows a bottom-sheet dialog with three ways to attach a file: pick a document, pick an image, or
 * take a photo. Callers open it through the custom show, which stores the context and the callback
 * before the fragment is shown. onViewCreated then binds the buttons and registers the result
 * launchers. Each tap passes a shared debounce and asks PermissionRequester for the permission it
 * needs; on ALLOW it launches its contract. A non-null Uri that comes back is wrapped in an
 * Attachment and handed to the callback, and the sheet closes.
 */
package ru.ralrovik.dchat.internal.ui

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.UUID

import ru.ralrovik.dchat.R
import ru.ralrovik.dchat.internal.contract.AttachmentActivityContract
import ru.ralrovik.dchat.internal.contract.CameraActivityContract
import ru.ralrovik.dchat.internal.contract.ImageActivityContract
import ru.ralrovik.dchat.internal.models.ui.Attachment
import ru.ralrovik.dchat.internal.utils.showToast

class AddAttachmentBottomSheet : BottomSheetDialogFragment() {
    /**
     * Only show sets this, so onViewCreated treats it being uninitialized as a sheet that was not
     * opened through show.
     */
    private lateinit var addCallback: (Attachment) -> Unit
    private lateinit var headerTitle: TextView
    private lateinit var closeBtn: ImageButton
    private lateinit var addDocBtn: Button
    private lateinit var takePhotoBtn: Button
    private lateinit var addImgBtn: Button
    private lateinit var requestPermission: ActivityResultLauncher<String>
    private var requestGrantedCallback: ((Boolean) -> Unit)? = null

    /**
     * All three buttons share this value, so a tap on one also blocks the others for the debounce
     * window. It starts at 0, so the first tap passes once the device has been up longer than
     * debounceTime.
     */
    @Volatile
    private var lastClickTime: Long = 0L
    /**
     * Measured in milliseconds, in the same clock as SystemClock.elapsedRealtime.
     */
    private val debounceTime = 1500L
    /**
     * Comes from show and is passed to every Attachment built here.
     */
    private lateinit var viewContext: Context
    private val tag = "AddAttachmentBottomSheet"

    companion object {
        val TAG = "AddAttachmentBottomSheet"
    }

    private fun createAttachment(uri: Uri) {
        // The temp- prefix plus a random UUID gives every picked file its own id, even when the
        // same Uri is picked twice.
        val id = "temp-${UUID.randomUUID()}"
        val attachment = Attachment(viewContext, uri, id)
        addCallback(attachment)
        // The sheet closes after the callback has run, so the caller has the attachment before the
        // sheet goes away.
        this.dismiss()
    }

    private fun getImagePermissionStr(): String {
        // API 33 (TIRAMISU) and later read images through READ_MEDIA_IMAGES. Older versions need
        // READ_EXTERNAL_STORAGE.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            android.Manifest.permission.READ_MEDIA_IMAGES
        } else {
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        }
    }

    /**
     * Registers the result launchers as well as binding views. registerForActivityResult must be
     * called before the fragment reaches STARTED, and calling this from onViewCreated, which runs
     * before onStart, meets that rule.
     */
    private fun setupViews() {
        headerTitle = requireView().rootView.findViewById(R.id.header_title)
        closeBtn = requireView().rootView.findViewById(R.id.close_btn)
        addDocBtn = requireView().rootView.findViewById(R.id.add_doc_btn)
        addImgBtn = requireView().rootView.findViewById(R.id.add_img_btn)
        takePhotoBtn = requireView().rootView.findViewById(R.id.take_photo_btn)

        closeBtn.setOnClickListener {
            this.dismiss()
        }

        // A null Uri means the picker returned nothing, so nothing is attached and the sheet stays
        // open.
        val getDocument =
            registerForActivityResult(AttachmentActivityContract()) { uri: Uri? ->
                if (uri != null) {
                    createAttachment(uri)
                }
            }
        val getImage = registerForActivityResult(ImageActivityContract()) { uri: Uri? ->
            Log.d(tag, "Take picture uri=$uri")
            if (uri != null) {
                createAttachment(uri)
            }
        }
        val takePicture = registerForActivityResult(CameraActivityContract()) { uri: Uri? ->
            if (uri != null) {
                createAttachment(uri)
            }
        }

        requestPermission =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                requestGrantedCallback?.invoke(isGranted)
            }

        addDocBtn.setOnClickListener {
            // Example: the last accepted tap was at 10000 ms. A tap at 11200 gives 1200 <= 1500,
            // so it is dropped without moving lastClickTime. A tap at 11600 gives 1600, so it
            // passes and becomes the new lastClickTime.
            val currentClickTime = SystemClock.elapsedRealtime()
            val elapsedTime = currentClickTime - lastClickTime
            if (elapsedTime <= debounceTime) {
                return@setOnClickListener
            } else {
                lastClickTime = currentClickTime
            }

            // On API 33 and later the document picker opens without a permission request. Older
            // versions first ask for READ_EXTERNAL_STORAGE.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                getDocument.launch("Выберите документ")
            } else {
                PermissionRequester.checkAndRequestPermission(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    "Приложению нужен доступ к файлам чтобы выбрать вложение"
                ) { state ->
                    when (state) {
                        // Any state other than ALLOW or BANNED is ignored, so the tap then has no
                        // visible effect.
                        PermissionRequester.State.ALLOW -> getDocument.launch("Выберите документ")
                        PermissionRequester.State.BANNED -> showToast("Чтобы добавить вложение, сначала разрешите приложению доступ к файлам")
                        else -> {}
                    }
                }
            }

        }

        addImgBtn.setOnClickListener {
            val currentClickTime = SystemClock.elapsedRealtime()
            val elapsedTime = currentClickTime - lastClickTime
            if (elapsedTime <= debounceTime) {
                return@setOnClickListener
            } else {
                lastClickTime = currentClickTime
            }
            // Which permission is requested depends on the API level, as chosen by
            // getImagePermissionStr.
            PermissionRequester.checkAndRequestPermission(
                getImagePermissionStr(),
                "Приложению нужен доступ к файлам чтобы выбрать вложение"
            ) { state ->
                when (state) {
                    PermissionRequester.State.ALLOW -> getImage.launch("Выберите изображение")
                    PermissionRequester.State.BANNED -> showToast("Чтобы добавить вложение, сначала разрешите приложению доступ к файлам")
                    else -> {}
                }
            }
        }

        takePhotoBtn.setOnClickListener {
            val currentClickTime = SystemClock.elapsedRealtime()
            val elapsedTime = currentClickTime - lastClickTime
            if (elapsedTime <= debounceTime) {
                return@setOnClickListener
            } else {
                lastClickTime = currentClickTime
            }
            PermissionRequester.checkAndRequestPermission(
                Manifest.permission.CAMERA,
                "Приложению нужен доступ к камере чтобы сделать фотографию"
            ) { cameraAccess ->
                when (cameraAccess) {
                    PermissionRequester.State.ALLOW -> {
                        // Greater than Q means API 30 and up, where only camera access is asked
                        // for.
                        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.Q) {
                            // If launching the camera fails, the error is logged and shown as a
                            // toast rather than thrown out of the click handler.
                            try {
                                takePicture.launch("Сделайте снимок")
                            } catch (e: Exception) {
                                Log.d(tag, "Error : $e")
                                showToast("Произошел сбой в работе камеры")
                            }
                        }else{
                            // Up to Android 10 taking a photo also needs write access to storage
                            PermissionRequester.checkAndRequestPermission(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                "Приложению нужен доступ к файлам чтобы выбрать вложение"
                            ) { state ->
                                when (state) {
                                    // This launch runs only after both camera and storage access
                                    // were granted, one request nested in the other's result.
                                    PermissionRequester.State.ALLOW -> {
                                        try {
                                            takePicture.launch("Сделайте снимок")
                                        } catch (e: Exception) {
                                            Log.d(tag, "Error : $e")
                                            showToast("Произошел сбой в работе камеры")
                                        }
                                    }

                                    // A storage denial gets its own message, separate from the
                                    // camera denial handled below.
                                    PermissionRequester.State.BANNED -> showToast("Чтобы добавить вложение, сначала разрешите приложению доступ к файловому хранилищу")
                                    else -> {}
                                }
                            }
                        }
                    }

                    PermissionRequester.State.BANNED -> showToast("Чтобы добавить вложение, сначала разрешите приложению доступ к камере")
                    else -> {}
                }
            }
        }
    }

    /**
     * Applies the library's bottom-sheet dialog theme overlay to this sheet.
     */
    override fun getTheme(): Int = R.style.ThemeOverlay_DChat_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching, because the dialog fragment places the view itself.
        return inflater.inflate(R.layout.attach_fragment, container, false)
    }

    /**
     * Cancelling is turned off before super.onStart and turned back on only once the dialog exists
     * and its behavior is set up. With no dialog, the sheet stays non-cancelable.
     */
    override fun onStart() {
        this.setCancelable(false)
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // design_bottom_sheet is the Material container that holds the inflated layout;
            // BottomSheetBehavior is read from it.
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // The sheet opens fully expanded. skipCollapsed makes a drag down hide it rather than
            // stop at the collapsed height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = true
            behavior.skipCollapsed = true
            this.setCancelable(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet that the system rebuilds was not opened through show(), so it has no callback
        // or context for a picked file: it closes instead.
        if (this::addCallback.isInitialized) setupViews() else dismiss()
    }

    /**
     * Use this instead of the inherited show. It fills viewContext and addCallback before the
     * fragment is added, and onViewCreated checks for them.
     */
    fun show(viewContext: Context, manager: FragmentManager, onAdd: (Attachment) -> Unit) {
        this.viewContext = viewContext
        addCallback = onAdd
        super.show(manager, tag)
    }
}
