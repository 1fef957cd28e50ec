/*
 * Stand-in for the barcode scanner library's ZXing view (me.dm7 barcodescanner, not served): the
 * frames handed to it are decoded with ZXing's own readers (com.google.zxing:core) and the first
 * code found goes to the result handler; the preview then pauses until resumeCameraPreview.
 */
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import me.dm7.barcodescanner.core.BarcodeScannerView;

public abstract class ZXingScannerView extends BarcodeScannerView {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private final MultiFormatReader reader = new MultiFormatReader();
    private ResultHandler resultHandler;

    public ZXingScannerView(Context context) {
        super(context);
    }

    public ZXingScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    protected boolean decodeFrame(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Result result;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (NotFoundException e) {
            return false;
        } finally {
            reader.reset();
        }
        if (resultHandler != null) {
            resultHandler.handleResult(result);
        }
        return true;
    }
}
