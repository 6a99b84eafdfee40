/*
 * Opens the camera in onResume and releases it in onPause. The preview starts once both the camera
 * and the surface exist, from whichever of onResume or surfaceCreated comes last. Each preview
 * frame is read as luminance and passed to the zxing QR reader, and a frame without a code is
 * dropped. The first decoded text releases the camera, goes to QRCodeManager.sendResultToUnity,
 * and then the activity finishes.
 */
package zxing;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.qrcode.QRCodeReader;
import com.torririo.hsetunativelib.QRCodeManager;

import java.io.IOException;

/**
 * Screen that shows the camera preview and decodes each preview frame. The first QR code read goes
 * to QRCodeManager, then the screen closes.
 */
public class SimpleScannerActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Null while paused and after a result has been read.
     */
    Camera _Camera = null;
    /**
     * Read once per open. Every frame is decoded as if it had this size.
     */
    Camera.Size _PreviewSize = null;
    /**
     * Non-null only between surfaceCreated and surfaceDestroyed.
     */
    SurfaceHolder _Holder = null;
    /**
     * One reader is reused for all frames and reset after each attempt.
     */
    final QRCodeReader _Reader = new QRCodeReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SurfaceView preview = new SurfaceView(this);
        preview.getHolder().addCallback(this);
        setContentView(preview);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Camera.open() without an id opens the first back-facing camera.
        _Camera = Camera.open();
        _PreviewSize = _Camera.getParameters().getPreviewSize();
        _Camera.setPreviewCallback(this);
        // On a resume after a pause the surface already exists, so the preview starts here. On the
        // first start, surfaceCreated comes later and starts it.
        if (_Holder != null) {
            startPreview();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The camera is released on every pause and opened again in onResume.
        releaseCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        _Holder = holder;
        if (_Camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so that onResume does not bind the preview to a destroyed surface.
        _Holder = null;
    }

    /**
     * Preview frames come as NV21: their first width x height bytes are the luminance.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // A crop at 0,0 with the full size scans the whole frame. A 640x480 preview uses the first
        // 307200 bytes, and false means no horizontal flip.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, _PreviewSize.width, _PreviewSize.height, 0, 0,
                _PreviewSize.width, _PreviewSize.height, false);

        Result result;
        try {
            result = _Reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException ex) {
            // no code in this frame
            return;
        } finally {
            // Runs on both success and failure, so the next frame starts with a clean reader.
            _Reader.reset();
        }

        // Released before the callback and finish() so no further frames are decoded.
        releaseCamera();
        QRCodeManager.getInstance().sendResultToUnity(result.getText());
        finish();
    }

    private void startPreview() {
        try {
            _Camera.setPreviewDisplay(_Holder);
            _Camera.startPreview();
        } catch (IOException ex) {
            // A failure to bind the preview is only printed, and the screen stays open without
            // frames.
            ex.printStackTrace();
        }
    }

    private void releaseCamera() {
        if (_Camera != null) {
            // The callback is removed before stopping so no frame arrives after release.
            _Camera.setPreviewCallback(null);
            _Camera.stopPreview();
            _Camera.release();
            _Camera = null;
        }
    }
}
