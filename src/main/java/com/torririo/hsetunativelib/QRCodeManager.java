/*
 * Gives Unity a QR scanner and a QR image generator. ScanQRCode stores the callback and opens
 * SimpleScannerActivity. The scan result comes back through sendResultToUnity, which fires the
 * callback once and clears it. CreateQRCode works synchronously: ZXing encodes the content, the
 * matrix is painted into a bitmap, and the PNG bytes go to QRImageProcessedCallback. Both paths
 * share one callback field, so a create call replaces a pending scanner callback, and that
 * callback stays set afterwards.
 */
package com.torririo.hsetunativelib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.torririo.hsetunativelib.interfaces.AndroidScannerCallback;
import com.unity3d.player.UnityPlayer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import utils.PopupManager;
import zxing.SimpleScannerActivity;

public class QRCodeManager {

    private static QRCodeManager _instance = null;
    AndroidScannerCallback _ScannerCallback = null;

    private QRCodeManager() {
    }

    public static QRCodeManager getInstance() {
        if (_instance == null) {
            _instance = new QRCodeManager();
        }

        return _instance;
    }

    public static void ScanQRCode(AndroidScannerCallback scannerCallback) {
        QRCodeManager instance = getInstance();

        instance.showScanner(scannerCallback);
    }

    public static void CreateQRCode(String pContent, int pWidth, int pHeight, AndroidScannerCallback scannerCallback) {

        // Any exception from encoding, compressing or the callback ends in a short toast with its
        // message, and no callback is reached.
        try {
            QRCodeManager instance = getInstance();

            instance.createCode(pContent, pWidth, pHeight, scannerCallback);

        } catch (Exception ex) {

            PopupManager.ShowToast(UnityPlayer.currentActivity, "ERROR: " + ex.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    private void showScanner(AndroidScannerCallback scannerCallback) {
        _ScannerCallback = scannerCallback;

        Activity activity = UnityPlayer.currentActivity;
        Intent myIntent = new Intent(activity, SimpleScannerActivity.class);
        activity.startActivity(myIntent);
    }


    private void createCode(String pContent, int pWidth, int pHeight, AndroidScannerCallback scannerCallback) throws WriterException, IOException {
        _ScannerCallback = scannerCallback;

        QRCodeWriter writer = new QRCodeWriter();
        // The bitmap takes the matrix's own width and height, not pWidth and pHeight, because the
        // encoder can return a different size than requested.
        BitMatrix bitMatrix = writer.encode(pContent, BarcodeFormat.QR_CODE, pWidth, pHeight);

        // RGB_565 uses 16 bits per pixel, which is enough when only black and white are written.
        Bitmap bitmap = Bitmap.createBitmap(bitMatrix.getWidth(), bitMatrix.getHeight(), Bitmap.Config.RGB_565);
        for (int x = 0; x < bitMatrix.getWidth(); x++) {
            for (int y = 0; y < bitMatrix.getHeight(); y++) {
                // Every pixel is set on its own, so a 200x200 code means 40,000 setPixel calls.
                bitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

        _ScannerCallback.QRImageProcessedCallback(stream.toByteArray());
    }

    public void sendResultToUnity(String pResult) {
        // One-shot: after it fires, a second result with no new ScanQRCode call is dropped.
        if (_ScannerCallback != null) {
            _ScannerCallback.ScannerProcessedCallback(pResult);
            _ScannerCallback = null;
        }
    }
}
