/*
 * Exercises QRCodeManager under Robolectric in three ways: a generated PNG is decoded back with
 * ZXing, empty content is checked for an error toast and no image, and the scanner activity is fed
 * synthetic camera preview frames. The Recorder callback captures what the library reports, so a
 * null field means that callback never fired. `unity` and fromUnityThread come from UnityHost.
 */
package zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.torririo.hsetunativelib.QRCodeManager;
import com.torririo.hsetunativelib.UnityHost;
import com.torririo.hsetunativelib.interfaces.AndroidScannerCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class QRCodeManagerTest extends UnityHost {

    /**
     * Keeps only the latest value from each callback, so a test can read the result right after
     * the call that triggers it.
     */
    static class Recorder implements AndroidScannerCallback {
        String text;
        byte[] image;

        public void ScannerProcessedCallback(String text) { this.text = text; }
        public void QRImageProcessedCallback(byte[] imageData) { image = imageData; }
    }

    /**
     * JUnit builds a new test instance per test method, so each test starts with both fields null.
     */
    Recorder callback = new Recorder();

    @Test
    public void createdPngDecodesBackToTheContent() throws Exception {
        // The non-ASCII "ä" checks that character encoding survives the round trip, and the
        // unequal 300 by 200 size checks that width and height are not swapped.
        QRCodeManager.CreateQRCode("https://example.org/zähler?id=42", 300, 200, callback);

        Bitmap png = BitmapFactory.decodeByteArray(callback.image, 0, callback.image.length);
        assertEquals(300, png.getWidth());
        assertEquals(200, png.getHeight());
        // 300 * 200 = 60000 ARGB pixels, read row by row with a stride of 300, in the layout
        // RGBLuminanceSource expects.
        int[] pixels = new int[300 * 200];
        png.getPixels(pixels, 0, 300, 0, 0, 300, 200);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(300, 200, pixels)));
        assertEquals("https://example.org/zähler?id=42", new QRCodeReader().decode(bitmap).getText());
    }

    @Test
    public void emptyContentShowsTheErrorToast() throws Throwable {
        fromUnityThread(() -> QRCodeManager.CreateQRCode("", 100, 100, callback));

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("ERROR: "));
        // A null image means the failure was reported only through the toast and never reached
        // QRImageProcessedCallback.
        assertNull(callback.image);
    }

    /** An NV21 preview frame of the camera's preview size, with the matrix drawn dark on light. */
    static byte[] frame(Camera camera, BitMatrix code) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // NV21 holds a full-size luma plane followed by interleaved chroma at a quarter
        // resolution, so a 640x480 preview needs 307200 + 153600 = 460800 bytes.
        byte[] data = new byte[size.width * size.height * 3 / 2];
        // Value 128 leaves the chroma bytes neutral, and the loop below overwrites only the luma
        // plane.
        Arrays.fill(data, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // The matrix sits at the top-left and is drawn only where it overlaps the frame,
                // and a null matrix yields an all-light frame.
                boolean dark = code != null && x < code.getWidth() && y < code.getHeight() && code.get(x, y);
                data[y * size.width + x] = (byte) (dark ? 0 : 255);
            }
        }
        return data;
    }

    @Test
    public void scannerSendsTheFirstCodeAndClosesSkippingFramesWithout() throws Exception {
        QRCodeManager.ScanQRCode(callback);
        Intent intent = shadowOf(unity).getNextStartedActivity();
        // setup() drives the activity through create, start and resume, so its camera is open
        // before any frames are sent.
        ActivityController<SimpleScannerActivity> controller = Robolectric.buildActivity(SimpleScannerActivity.class, intent).setup();
        SimpleScannerActivity scanner = controller.get();
        Camera camera = scanner._Camera;
        ShadowCamera shadowCamera = shadowOf(camera);

        // A frame with no code must neither report text nor close the scanner.
        shadowCamera.invokePreviewCallback(frame(camera, null));
        assertNull(callback.text);
        assertFalse(scanner.isFinishing());

        BitMatrix code = new QRCodeWriter().encode("Zähler 4711", BarcodeFormat.QR_CODE, 300, 300);
        shadowCamera.invokePreviewCallback(frame(camera, code));
        assertEquals("Zähler 4711", callback.text);
        // The first decoded code both finishes the activity and releases the camera.
        assertTrue(scanner.isFinishing());
        assertTrue(shadowCamera.isReleased());
    }
}
