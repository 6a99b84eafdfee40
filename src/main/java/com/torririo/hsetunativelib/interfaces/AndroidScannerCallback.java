/*
 * Callbacks that receive scanned text as a string and QR image bytes.
 */
package com.torririo.hsetunativelib.interfaces;

public interface AndroidScannerCallback {
    void ScannerProcessedCallback(String text);
    void QRImageProcessedCallback(byte[] ImageData);
}
