/*
 * Renders a barcode or QR code into an ARGB Bitmap with ZXing. createBitmap encodes the code with
 * the format chosen by getFormat and no margin, then repeats each matrix column horizontally by an
 * integer factor. run reports the bitmap, or calls error with a null message when encoding threw.
 */
package ru.ralrovik.mlk.logic.actions;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionBarcodeGenerate extends Action<Bitmap> {

    /**
     * Passed as the MARGIN hint, so the matrix has no quiet-zone border around the symbol.
     */
    private static final int PADDING = 0;
    private static final int WHITE = 0xffffffff;
    private static final int BLACK = 0xff000000;

    private String code;
    private String type;
    private int width;
    private int height;

    private Bitmap createBitmap() {
        try {
            // Only "model-2" passes the requested width to the encoder; every other type passes 0,
            // so the matrix keeps the encoder's own minimum width and the scaling below stretches
            // it.
            int widthScale = 0;
            if (type.equals("model-2")) {
                widthScale = width;
            }

            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.MARGIN, PADDING);
            BitMatrix result = new MultiFormatWriter().encode(code, getFormat(), widthScale, height, hints);

            int bitMatrixWidth = result.getWidth();

            // Rounds up so the scaled width is never narrower than requested: width 300 with a
            // 95-column matrix gives ceil(3.16) = 4, a scaled width of 380, so the bitmap can be
            // wider than asked.
            int scale = (int) Math.ceil((float)width / (float)bitMatrixWidth);
            int scaledWidth = bitMatrixWidth * scale;
            int[] pixels = new int[scaledWidth * height];

            for (int y = 0; y < height; y++) {
                int offset = y * scaledWidth;
                for (int x = 0; x < bitMatrixWidth; x++) {
                    for (int i = 0; i < scale; i++) {
                        // Writes the same colour into scale neighbouring pixels, so matrix column
                        // x covers pixels x*scale to x*scale+scale-1 of row y.
                        pixels[i + x * scale + offset] = result.get(x, y) ? BLACK : WHITE;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(scaledWidth, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, scaledWidth, 0, 0, scaledWidth, height);
            return bitmap;

        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Any type string not listed, "model-2" included, falls through to QR_CODE.
     */
    private BarcodeFormat getFormat() {
        switch (type) {
            case "code-128":
                return BarcodeFormat.CODE_128;
            case "ean-13":
                return BarcodeFormat.EAN_13;
            case "ean-8":
                return BarcodeFormat.EAN_8;
            default:
                return BarcodeFormat.QR_CODE;
        }
    }

    @Override
    protected void run(ITaskResult<Bitmap> callback) {
        Bitmap bitmap = createBitmap();
        if (bitmap != null) {
            callback.result(bitmap);
        } else {
            error(null);
        }
    }

    public ActionBarcodeGenerate setCode(String code) {
        this.code = code;
        return this;
    }

    /**
     * width is a minimum target that scaling can exceed; height is passed to the encoder and used
     * as the bitmap height unchanged.
     */
    public ActionBarcodeGenerate setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ActionBarcodeGenerate setType(String type) {
        this.type = type;
        return this;
    }
}
