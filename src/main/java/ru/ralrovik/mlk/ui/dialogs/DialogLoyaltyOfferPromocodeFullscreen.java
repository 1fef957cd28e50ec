/*
 * Shows a promocode's barcode or QR code full screen. setPromocode must be called before show(),
 * which sizes and generates the image only after the image view has been laid out. Linear barcodes
 * are generated with a width equal to the view's height and then rotated 90 degrees to run along
 * the long side; QR codes are sized from the display width and shown unrotated.
 */
package ru.ralrovik.mlk.ui.dialogs;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import ru.quararo.components.ui.dialogs.Dialog;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.uikit_2_0.common.utils.images.KitUtilBitmap;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionBarcodeGenerate;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferPromocode;

public class DialogLoyaltyOfferPromocodeFullscreen extends Dialog {

    private static final int BARCODE_ROTATION = 90;

    private View close;
    private ImageView promocodeImage;
    private EntityLoyaltyOfferPromocode promocode;

    public DialogLoyaltyOfferPromocodeFullscreen(Activity activity, Group group) {
        super(activity, group);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loyalty_offer_promocode_fullscreen;
    }

    @Override
    protected int getTheme() {
        return R.style.DialogThemeFullScreen;
    }

    @Override
    protected void init() {
        promocodeImage = findView(R.id.promocode);
        close = findView(R.id.close);
        close.setOnClickListener(v -> hide());

        initLocators();
    }

    private void initLocators() {
        close.setId(R.id.locator_loyalty_screen_detail_popup_promocodefull_button_close);
    }

    @Override
    public void show() {
        initData();

        super.show();
    }

    private void initData() {
        boolean isQrPromocode = promocode.isPromocodeTypeQr();

        // Posting defers the work until after layout, when getHeight returns the measured size
        // instead of 0.
        promocodeImage.post(() -> {
            int imageWidth;

            if (!isQrPromocode) {
                imageWidth = promocodeImage.getHeight();
            } else {
                imageWidth = KitUtilDisplay.getDisplayWidth(activity, R.dimen.loyalty_promocode_barcode_side_margin);
            }

            // E.g. a view height of 1500 with ratio 2.5 gives a 1500 by 600 bitmap, which shows
            // 600 wide and 1500 tall after rotation.
            int imageHeight = (int) (imageWidth / promocode.getBarcodeRatio());

            new ActionBarcodeGenerate()
                    .setCode(promocode.getPromocode())
                    .setType(promocode.getPromocodeType())
                    .setSize(imageWidth, imageHeight)
                    .execute(getDisposer(), bitmap -> {
                        // If generation yields no bitmap the image view is left empty.
                        if (bitmap == null) {
                            return;
                        }

                        if (!isQrPromocode) {
                            promocodeImage.setImageBitmap(KitUtilBitmap.rotate(bitmap, BARCODE_ROTATION));

                            // Only the rotated bitmap is displayed, and the unrotated source is
                            // recycled right after.
                            bitmap.recycle();
                        } else {
                            promocodeImage.setImageBitmap(bitmap);
                        }
                    });
        });
    }

    public DialogLoyaltyOfferPromocodeFullscreen setPromocode(EntityLoyaltyOfferPromocode promocode) {
        this.promocode = promocode;
        return this;
    }
}
