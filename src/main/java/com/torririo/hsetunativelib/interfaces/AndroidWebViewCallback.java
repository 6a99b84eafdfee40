/*
 * Callbacks for a finished page load and for button clicks and value changes.
 */
package com.torririo.hsetunativelib.interfaces;

public interface AndroidWebViewCallback {
    void WebViewPageDidFinishedLoading();
    void OnButtonClickedCallback(String n, String id, String o);
    void OnValueChangedCallback(String n, String id, String o);
}
