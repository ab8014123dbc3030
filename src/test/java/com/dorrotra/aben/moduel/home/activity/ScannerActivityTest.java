/*
 * Tests the code scanner with native graphics, so real Bitmaps can be drawn and PNG-encoded.
 * startScanner registers a back camera before the activity starts and then lets two seconds of
 * main-looper time pass. showToCamera takes the Camera from the scanner view and feeds it one
 * preview frame holding a generated code, while pickFromGallery answers the gallery pick with a
 * PNG served for a content Uri. Each outcome is read either from tv_content in the latest dialog
 * or from the latest toast, after TestServer.waitFor.
 */
package com.dorrotra.aben.moduel.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScannerActivityTest {

    @Before
    public void startServer() {
        TestServer.start();
    }

    @Test
    public void aCodeSeenByTheCameraSignsTheUserInAndVibrates() throws Exception {
        TestServer.login("13900000003");
        ScannerActivity scanner = startScanner(new Intent());
        // The text is sent as a sign-in code for this user, and the server's answer appears in the
        // dialog.
        showToCamera(scanner, "ABEN-ACT-4-W2R6");
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        assertEquals("签到成功", resultText());
        Vibrator vibrator = (Vibrator) scanner.getSystemService(Context.VIBRATOR_SERVICE);
        // A successful sign-in makes the device vibrate for 200 ms.
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void aGalleryPictureIsDecodedAndACodeThatIsNoSignInIsShown() throws Exception {
        TestServer.login("13900000003");
        ScannerActivity scanner = startScanner(new Intent());
        // The word hello decodes as a code but is not a sign-in code, so the dialog shows the
        // message followed by the code's content.
        pickFromGallery(scanner, qrPicture("hello"));
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        assertEquals("不是有效的签到二维码\n二维码内容：hello", resultText());
    }

    @Test
    public void aGalleryPictureWithoutACodeShowsTheMessage() throws Exception {
        ScannerActivity scanner = startScanner(new Intent());
        // A plain white picture contains no code, so only a toast appears.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(0xFFFFFFFF);
        pickFromGallery(scanner, blank);
        TestServer.waitFor(() -> "图片中没有发现二维码".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Opens the scanner with a back camera in the device, as its callers do. */
    public static ScannerActivity startScanner(Intent intent) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Camera id 0 is registered as a back camera, so the scanner finds one when it starts.
        ShadowCamera.addCameraInfo(0, info);
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), ScannerActivity.class)).setup().get();
        // Two seconds of main-looper time let delayed startup work, such as starting the preview,
        // run before the test goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return scanner;
    }

    /** The camera gives the scanner one preview frame (YUV) that shows the code of text. */
    public static void showToCamera(ScannerActivity scanner, String text) throws Exception {
        // mCamera is read through reflection from the scanner view, so the frame reaches the
        // camera that view opened.
        Camera camera = ReflectionHelpers.getField(scanner.findViewById(R.id.zxingview), "mCamera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The code is a square that fits the shorter side; a 640×480 preview, for example, gives a
        // 480×480 code.
        int side = Math.min(size.width, size.height);
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // A YUV 4:2:0 frame is width×height luminance bytes followed by half as many chroma bytes;
        // for 640×480 that is 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // The whole frame starts white, and the code is then drawn into the top-left side×side
        // square.
        java.util.Arrays.fill(frame, (byte) 0xFF);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                // Row y of the luminance plane starts at y*size.width because the plane is as wide
                // as the preview, not as the code.
                frame[y * size.width + x] = matrix.get(x, y) ? 0 : (byte) 0xFF;
            }
        }
        // 0x80 in every chroma byte means no colour, so the frame is plain grey-scale.
        java.util.Arrays.fill(frame, size.width * size.height, frame.length, (byte) 0x80);
        shadowOf(camera).invokePreviewCallback(frame);
    }

    private static Bitmap qrPicture(String text) throws Exception {
        // A 240×240 picture of the code, one pixel for each matrix cell.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                // Set matrix bits become opaque black, all others opaque white.
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        return bitmap;
    }

    /** Taps 相册 and picks the picture in the gallery. */
    private static void pickFromGallery(ScannerActivity scanner, Bitmap picture) {
        scanner.findViewById(R.id.tv_gallery).performClick();
        // The gallery button starts a pick for a result, and that intent is answered below.
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the code's pixels survive the round trip; the quality value is
        // ignored for PNG.
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/15");
        // The shadow content resolver returns these PNG bytes for the Uri, and the scanner reads
        // the picture through it.
        shadowOf(scanner.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    private static String resultText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The result dialog must still be showing when its text is read.
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
    }
}
