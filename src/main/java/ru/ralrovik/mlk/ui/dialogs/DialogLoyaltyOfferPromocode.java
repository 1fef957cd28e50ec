/*
 * Shows a loyalty offer's promocode in a dialog, either as copyable text or as a barcode or QR
 * image generated at runtime. Callers must set the offer and promocode, and may set a finish
 * listener, before show(), because show() runs initData, which reads both and wires every click
 * handler. For image codes the dialog raises screen brightness, and hide() restores it. Sharing
 * regenerates the barcode at a fixed size, draws it into an off-screen card view, exports that as
 * an image file and opens a share chooser. Copying, and using a text code, run the copy-code
 * action, whose completion can notify the listener.
 */
package ru.ralrovik.mlk.ui.dialogs;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.dialogs.Dialog;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.uikit_2_0.common.utils.images.KitUtilBitmap;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentShare;
import ru.zenbeno.utils.clipboard.UtilClipboard;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.di.ui.dialogs.loyalty.DialogLoyaltyOfferPromocodeComponent;
import ru.ralrovik.mlk.logic.actions.ActionBarcodeGenerate;
import ru.ralrovik.mlk.logic.actions.ActionExportImage;
import ru.ralrovik.mlk.logic.actions.ActionLoyaltyOfferCopyCode;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferDetailed;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferPromocode;
import ru.ralrovik.mlk.storage.images.gateways.Images;

public class DialogLoyaltyOfferPromocode extends Dialog {

    /**
     * Fixed pixel size of the exported share image, independent of the device screen.
     */
    private static final int EXPORT_IMAGE_WIDTH_PX = 1080;
    private static final int EXPORT_IMAGE_HEIGHT_PX = 1920;

    /**
     * Barcode size used only for the share export; QR codes use this width for both sides, giving
     * a 597 by 597 square.
     */
    private static final int BARCODE_WIDTH_PX = 597;

    private static final int BARCODE_HEIGHT_PX = 273;

    private final TrackerApi trackerApi;

    private ImageView promocodeImage;

    private ImageView ivLogo;
    private ImageView ivClose;
    private ImageView ivShare;
    private ImageView ivCopy;
    private ImageView ivScale;
    private TextView tvTitle;
    private TextView tvPromo;
    private ButtonProgress button;

    /**
     * Called once the promocode is used; null is allowed and skipped.
     */
    private IFinishListener listener;
    private EntityLoyaltyOfferDetailed offer;
    private EntityLoyaltyOfferPromocode promocode;
    /**
     * Kept so share() can reuse the same code and type at a new size; it stays null for text
     * codes, whose share button is hidden.
     */
    private ActionBarcodeGenerate actionBarcode;
    /**
     * Held in a field so the export callback can read its error when no file comes back.
     */
    private ActionExportImage action;
    /**
     * Set by the members injector during initDi, so it is null until init has run.
     */
    @Inject
    protected ActionLoyaltyOfferCopyCode actionCopyCode;

    /**
     * Derived in setPromocode; picks between the text field layout and the image layout.
     */
    private boolean isTextPromocode;
    /**
     * Only assigned in initData for image codes, so it stays false for text codes.
     */
    private boolean isQrPromocode;

    public DialogLoyaltyOfferPromocode(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group);
        this.trackerApi = trackerApi;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loyalty_offer_promocode;
    }

    @Override
    protected void init() {
        // Injection runs first so actionCopyCode exists before any click handler can use it.
        initDi();

        promocodeImage = findView(R.id.code_image);
        ivLogo = findView(R.id.logo);
        ivClose = findView(R.id.close);
        ivShare = findView(R.id.share);
        ivCopy = findView(R.id.copy);
        ivScale = findView(R.id.scale);
        tvTitle = findView(R.id.title);
        tvPromo = findView(R.id.promocode);
        button = findView(R.id.btn);

        initLocators();
    }

    private void initDi() {
        DialogLoyaltyOfferPromocodeComponent.init(activity.getApplicationContext()).inject(this);
    }

    /**
     * Swaps the layout IDs for locator IDs, so every view is looked up in init before this runs.
     */
    private void initLocators() {
        ivClose.setId(R.id.locator_loyalty_screen_detail_popup_promocode_button_close);
        ivShare.setId(R.id.locator_loyalty_screen_detail_popup_promocode_button_share);
        ivCopy.setId(R.id.locator_loyalty_screen_detail_popup_promocode_button_copy);
        ivScale.setId(R.id.locator_loyalty_screen_detail_popup_promocode_button_open);
        button.setId(R.id.locator_loyalty_screen_detail_popup_promocode_button_target);
    }

    @Override
    public boolean hide() {
        // Undoes setBrightnessMax from initData; it runs on every hide, including text codes where
        // brightness was never raised.
        KitUtilDisplay.setBrightnessDefault(activity);

        return super.hide();
    }

    private void initData() {
        Images.url(ivLogo, offer.getLogo());
        visible(ivLogo, offer.hasLogo());

        // The title gets a top margin only when a logo is shown above it; otherwise the margin is
        // zero.
        KitViewHelper.setLpMarginWrap(tvTitle, KitViewHelper.Offsets.top(offer.hasLogo() ? getResDimenPixels(R.dimen.loyalty_offer_promocode_margin_top) : 0));

        visible(findView(R.id.code_field_layout), isTextPromocode);
        visible(findView(R.id.code_image_layout), !isTextPromocode);

        // Share is offered only for image codes because it exports the barcode bitmap.
        visible(ivShare, !isTextPromocode);

        if (!isTextPromocode) {
            KitViewHelper.setPaddingBottom(tvTitle, getResDimenPixels(R.dimen.uikit_old_item_spacing_3x));
        }

        tvTitle.setText(getResString(isTextPromocode ? R.string.loyalty_promocode : R.string.loyalty_promocode_barcode));
        tvPromo.setText(promocode.getPromocode());

        ivClose.setOnClickListener(v -> hide());
        ivShare.setOnClickListener(v -> {
            // Taps are ignored until the generated barcode bitmap has been set on the image view.
            if (promocodeImage.getDrawable() != null) {
                trackerApi.trackClick(getResString(R.string.tracker_click_loyalty_offer_promocode_share));

                share();
                // Sharing also runs the copy action; for image codes nothing goes to the
                // clipboard, and the null listener means no finish callback.
                copyPromocode(null);
            }
        });
        ivCopy.setOnClickListener(v -> {
            trackerApi.trackClick(getResString(R.string.tracker_click_loyalty_offer_promocode_copy));

            copyPromocode(null);
        });

        if (!offer.hasButtonText()) {
            gone(button);
        } else {
            button.setText(offer.getButtonText());
            button.setOnClickListener(v -> {
                // The tracked label is the button's own text rather than a fixed tracker string.
                trackerApi.trackClick(button.getText());

                usePromocode();
            });
        }

        if (!isTextPromocode) {
            TextView tv = findView(R.id.code_image_subtitle);
            tv.setText(promocode.getPromocodeText());

            isQrPromocode = promocode.isPromocodeTypeQr();

            if (isQrPromocode) {
                KitViewHelper.setPaddingTop(promocodeImage, getResDimenPixels(R.dimen.loyalty_promocode_barcode_qr_top_margin));
            }

            KitUtilDisplay.setBrightnessMax(activity);

            int imageWidth;
            // QR codes take a fixed size from resources; linear barcodes span the display width
            // minus the 6x and 7x spacings on each side, e.g. spacings of 24 and 28 px on a 1080
            // px display give 1080 - 104 = 976.
            if (isQrPromocode) {
                imageWidth = getResDimenPixels(R.dimen.loyalty_promocode_barcode_qr_size);
            } else {
                imageWidth = KitUtilDisplay.getDisplayWidth(activity)
                        - (getResDimenPixels(R.dimen.uikit_old_item_spacing_6x) + getResDimenPixels(R.dimen.uikit_old_item_spacing_7x)) * 2;
            }

            // Height is width divided by the code's ratio and truncated, e.g. width 976 with ratio
            // 2.0 gives 488.
            int imageHeight = (int) (imageWidth / promocode.getBarcodeRatio());

            actionBarcode = (ActionBarcodeGenerate) new ActionBarcodeGenerate()
                    .setCode(promocode.getPromocode())
                    .setType(promocode.getPromocodeType())
                    .setSize(imageWidth, imageHeight)
                    .execute(getDisposer(), promocodeImage::setImageBitmap);

            // The scale button is only wired for image codes, so the fullscreen dialog never gets
            // a text code from here.
            ivScale.setOnClickListener(v -> {
                trackerApi.trackClick(getResString(R.string.tracker_click_loyalty_offer_promocode_fullscreen));

                new DialogLoyaltyOfferPromocodeFullscreen(activity, getGroup())
                        .setPromocode(promocode)
                        .show();
            });
        }
    }

    /**
     * Text codes are saved to the clipboard with a toast; every call then runs the copy action
     * with the offer ID and channel, and the listener, if any, fires when that action delivers its
     * result.
     */
    private void copyPromocode(IFinishListener listener) {
        if (isTextPromocode) {
            toast(R.string.loyalty_promocode_copied);
            UtilClipboard.saveText(activity, getResString(R.string.loyalty_promocode), promocode.getPromocode());
        }

        actionCopyCode.setData(offer.getId(), offer.getChannel()).execute(getDisposer(), result -> {
            if (listener != null) {
                listener.finish();
            }
        });
    }

    public DialogLoyaltyOfferPromocode setOffer(EntityLoyaltyOfferDetailed offer) {
        this.offer = offer;
        return this;
    }

    /**
     * Must be called before show(); it dereferences the promocode at once, so a null argument
     * throws here.
     */
    public DialogLoyaltyOfferPromocode setPromocode(EntityLoyaltyOfferPromocode promocode) {
        this.promocode = promocode;
        isTextPromocode = promocode.isPromocodeTypeText();
        return this;
    }

    public DialogLoyaltyOfferPromocode setListener(IFinishListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void show() {
        // Data and listeners are set before the dialog appears so it never shows empty views.
        initData();

        super.show();
    }

    /**
     * Gives the share card a white rounded background with a soft dark shadow around it.
     */
    private void createShadow(View view) {
        int spread = 60;
        int dx = 0;
        int dy = 0;
        int bitmapShadowWidth = 60;
        int bitmapShadowHeight = 60;
        int radiusTL = 24;
        int radiusTR = 24;
        int radiusBL = 24;
        int radiusBR = 24;
        int colorShadow = getResColor(R.color.uikit_old_black_20);
        int colorBg = getResColor(R.color.uikit_old_white);

        // RoundRectShape takes eight values, as x and y radius pairs for top-left, top-right,
        // bottom-right and bottom-left.
        float[] roundedCornerRadius = {radiusTL, radiusTL, radiusTR, radiusTR, radiusBR, radiusBR, radiusBL, radiusBL};

        // Padding keeps the view's content inside the 60 px shadow margin, adding the view's own
        // top and bottom padding.
        Rect shadowSize = new Rect(bitmapShadowWidth, bitmapShadowHeight + view.getPaddingTop(), bitmapShadowWidth, bitmapShadowHeight + view.getPaddingBottom());

        ShapeDrawable bitmapDraw = new ShapeDrawable();
        bitmapDraw.setPadding(shadowSize);
        bitmapDraw.getPaint().setColor(colorBg);
        bitmapDraw.getPaint().setShadowLayer(spread, dx, dy, colorShadow);
        // On older Android versions a Paint shadow layer on shapes is drawn only in software
        // rendering, so the view is switched to a software layer.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, bitmapDraw.getPaint());
        bitmapDraw.setShape(new RoundRectShape(roundedCornerRadius, null, null));

        LayerDrawable back = new LayerDrawable(new Drawable[]{bitmapDraw});

        // Insetting the card 60 px on every side leaves room inside the view's bounds for the 60
        // px shadow blur.
        back.setLayerInset(0, bitmapShadowWidth, bitmapShadowHeight, bitmapShadowWidth, bitmapShadowHeight);

        view.setBackground(back);
    }

    /**
     * Inflates the share card with no parent and fills it from the offer; the logo is copied from
     * the already loaded on-screen logo rather than fetched again.
     */
    private View prepareBitmapView(Bitmap bitmap) {
        View view = activity.getLayoutInflater().inflate(R.layout.view_loyalty_promocode_share, null, false);

        // When the offer has no formatted end date, null is passed so the row can be hidden.
        String endDateFormatted = offer.hasEndDateFormatted() ? format(offer.getEndDateFormatted()) : null;

        KitTextViewHelper.setTextOrGone(view.findViewById(R.id.available_until), endDateFormatted);
        KitTextViewHelper.setTextOrGone(view.findViewById(R.id.partner), offer.getPartnerName());
        ((TextView) view.findViewById(R.id.title)).setText(offer.getTitle());
        ((ImageView) view.findViewById(R.id.barcode)).setImageBitmap(bitmap);
        if (offer.hasLogo()) {
            ImageView logo = view.findViewById(R.id.logo);
            logo.setImageDrawable(ivLogo.getDrawable());
            visible(logo);
        }

        createShadow(view.findViewById(R.id.card));

        return view;
    }

    private void share() {
        // Disabled to block repeated exports; only the export callback turns it back on.
        ivShare.setEnabled(false);

        // Resizes the stored barcode action to the fixed share size, square for QR codes, and runs
        // it again.
        actionBarcode.setSize(BARCODE_WIDTH_PX, isQrPromocode ? BARCODE_WIDTH_PX : BARCODE_HEIGHT_PX).execute(getDisposer(), bitmap -> {
            View bitmapView = prepareBitmapView(bitmap);

            // Draws the unattached card view into a 1080 by 1920 bitmap.
            Bitmap bmp = KitUtilBitmap.getBitmapView(bitmapView, EXPORT_IMAGE_WIDTH_PX, EXPORT_IMAGE_HEIGHT_PX);

            action = (ActionExportImage) new ActionExportImage()
                    .setBitmap(bmp)
                    .setDirectory(App.getUploadDirectory())
                    .setErrorMessage(getResString(R.string.components_error_operation))
                    .execute(getDisposer(), (File f) -> {
                        // A null file means the export failed; the action's error is shown, or the
                        // generic operation error when it has none.
                        if (f != null) {
                            // A false result means no installed app accepted the image share,
                            // which gets its own toast.
                            if (!KitUtilIntentShare.shareImageFile(activity, App.getUploadAuthority(), f)) {
                                toast(R.string.error_loyalty_offers_promocode_export_no_apps);
                            }
                        } else {
                            toastNoEmpty(action.getError(), R.string.components_error_operation);
                        }

                        ivShare.setEnabled(true);
                    });
        });
    }

    /**
     * The listener runs first, then progress stops and the dialog closes.
     */
    private void successFinish() {
        if (listener != null) {
            listener.finish();
        }

        button.hideProgress();
        hide();
    }

    /**
     * Text codes close only after the copy action finishes; image codes close at once without
     * running it.
     */
    private void usePromocode() {
        button.showProgress();

        if (isTextPromocode) {
            copyPromocode(this::successFinish);
        } else {
            successFinish();
        }
    }
}
