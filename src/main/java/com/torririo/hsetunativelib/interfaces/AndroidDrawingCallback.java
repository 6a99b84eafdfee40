/*
 * Callback pair that receives JSON results for notice and signature drawings.
 */
package com.torririo.hsetunativelib.interfaces;

public interface AndroidDrawingCallback {
    void NoticeProcessedCallback(String json);
    void SignatureProcessedCallback(String json);
}
