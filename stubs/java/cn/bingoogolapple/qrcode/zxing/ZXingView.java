package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

/**
 * Stand-in for the BGAQRCode zxing module (cn.bingoogolapple.qrcode.zxing): the camera scanning
 * view of bga-qrcodecore (QRCodeView) with the frame decoding done by zxing core. QRCodeView
 * hands each preview frame (luminance first) to processData on a background task and reports a
 * text to its Delegate.
 */
public class ZXingView extends QRCodeView {

    private final MultiFormatReader mMultiFormatReader = new MultiFormatReader();

    public ZXingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Decodes one frame of width x height. When the scan box is set to bound the decoding, only
     * its area is read; a retry (after the first try failed with an error) reads the whole
     * frame with the other binarizer.
     */
    @Override
    public String processData(byte[] data, int width, int height, boolean isRetry) {
        PlanarYUVLuminanceSource source = null;
        if (!isRetry && mScanBoxView.isOnlyDecodeScanBoxArea()) {
            Rect rect = mScanBoxView.getScanBoxAreaRect(height);
            if (rect != null) {
                source = new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top,
                        rect.width(), rect.height(), false);
            }
        }
        if (source == null) {
            source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        }
        Result result = null;
        try {
            result = mMultiFormatReader.decodeWithState(new BinaryBitmap(isRetry
                    ? new GlobalHistogramBinarizer(source) : new HybridBinarizer(source)));
        } catch (Exception e) {
            // no code in this frame; the next frame is tried
        } finally {
            mMultiFormatReader.reset();
        }
        return result == null ? null : result.getText();
    }
}
