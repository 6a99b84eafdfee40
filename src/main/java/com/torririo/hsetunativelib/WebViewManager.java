/*
 * Opens the ViewWebView screen with content from a URL, an HTML string or a local HTML file, and
 * passes page-finished events back to Unity. Each open call stores its callback in the one shared
 * field, replacing any earlier one. It then packs the content under "url" or "data", plus the
 * "enableJavaScript" flag, and OpenBrowser starts the activity. The callback is never cleared
 * after firing, so every page-finished event reaches the same callback until the next open call.
 * CallJavaScript forwards straight to a static ViewWebView method.
 */
package com.torririo.hsetunativelib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.torririo.hsetunativelib.interfaces.AndroidWebViewCallback;
import com.unity3d.player.UnityPlayer;

import webview.ViewWebView;

public class WebViewManager {

    private static WebViewManager _instance = null;

    /**
     * Replaced by each open call and exposed through getAndroidWebViewCallback; it stays null
     * until the first open.
     */
    AndroidWebViewCallback _AndroidWebViewCallback = null;

    private WebViewManager() { }

    public static WebViewManager getInstance() {
        if( _instance == null ) {
            _instance = new WebViewManager();
        }

        return _instance;
    }

    public static void OpenWebViewByURL(String pURL, boolean pEnableJavaScript, AndroidWebViewCallback pPageDidFinishedLoading) {
        WebViewManager instance = getInstance();

        instance.openWebViewByURL(pURL, pEnableJavaScript, pPageDidFinishedLoading);
    }

    public static void OpenWebViewByHTMLString(String pData, boolean pEnableJavaScript, AndroidWebViewCallback pPageDidFinishedLoading) {
        WebViewManager instance = getInstance();

        instance.openWebViewByHTMLString(pData, pEnableJavaScript, pPageDidFinishedLoading);
    }

    public static void OpenWebViewByHTMLFile(String pPath, String pFile, boolean pEnableJavaScript, AndroidWebViewCallback pPageDidFinishedLoading) {
        WebViewManager instance = getInstance();

        instance.openWebViewByHTMLFile(pPath, pFile, pEnableJavaScript, pPageDidFinishedLoading);
    }

    public static void CallJavaScript(String pScript) {
        WebViewManager instance = getInstance();

        instance.callJavaScript(pScript);
    }

    /**
     * Does nothing before any open call. The field is not cleared, so repeated page loads each
     * fire the callback.
     */
    public void sendPageDidFinishedLoadingToUnity() {
        if( _AndroidWebViewCallback != null ) {
            _AndroidWebViewCallback.WebViewPageDidFinishedLoading();
        }
    }

    public AndroidWebViewCallback getAndroidWebViewCallback() {
        return _AndroidWebViewCallback;
    }

    private void openWebViewByURL(String pURL, boolean pEnableJavaScript, AndroidWebViewCallback pPageDidFinishedLoading) {
        _AndroidWebViewCallback = pPageDidFinishedLoading;

        Bundle bundle = new Bundle();
        // Web URLs and the file URIs built below share this "url" key, so the activity gets both
        // in the same way.
        bundle.putString("url",  pURL);
        bundle.putBoolean("enableJavaScript", pEnableJavaScript);

        OpenBrowser(bundle);
    }

    private void openWebViewByHTMLString(String pData, boolean pEnableJavaScript, AndroidWebViewCallback pPageDidFinishedLoading) {
        _AndroidWebViewCallback = pPageDidFinishedLoading;

        Bundle bundle = new Bundle();
        // Raw HTML goes under "data" instead of "url", which keeps it apart from URL loads.
        bundle.putString("data",  pData);
        bundle.putBoolean("enableJavaScript", pEnableJavaScript);

        OpenBrowser(bundle);
    }

    private void openWebViewByHTMLFile(String pPath, String pFile, boolean pEnableJavaScript, AndroidWebViewCallback pPageDidFinishedLoading) {
        _AndroidWebViewCallback = pPageDidFinishedLoading;

        String fullPath = pPath;
        if(fullPath != null && fullPath.length() > 0) {
            if (fullPath.charAt(fullPath.length() - 1) == '/') {
                fullPath = "file://" + fullPath + pFile;
            } else {
                fullPath = "file://" + fullPath + "/" + pFile;
            }
        } else {
            fullPath = "file://" + pFile;
        }

        Bundle bundle = new Bundle();
        bundle.putString("url",  fullPath);
        bundle.putBoolean("enableJavaScript", pEnableJavaScript);

        OpenBrowser(bundle);
    }

    /**
     * Uses Unity's current activity as the context, and the bundle's keys become the intent
     * extras.
     */
    private void OpenBrowser(Bundle pBundle) {
        Activity activity = UnityPlayer.currentActivity;

        Intent myIntent = new Intent(activity, ViewWebView.class);
        myIntent.putExtras(pBundle);

        activity.startActivity(myIntent);
    }

    /**
     * No instance state is involved; the script goes directly to the static ViewWebView method.
     */
    private void callJavaScript(String pScript) {
        ViewWebView.callJavaScript(pScript);
    }
}
