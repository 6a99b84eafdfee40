/*
 * Connects a Unity app to native signature and notice drawing screens. The static entry points
 * forward to one lazily created instance. The start methods store the input image and the
 * callback, then launch SignatureActivity or NoticeActivity; the notice screen also gets a title
 * extra. The send methods receive JSON and an image. They store the image for GetImageData, fire
 * the matching callback once and clear it, then start Unity's current activity class again to go
 * back. The callback fires only when a start call preceded the send.
 */
package com.torririo.hsetunativelib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.torririo.hsetunativelib.interfaces.AndroidDrawingCallback;
import com.unity3d.player.UnityPlayer;

import drawing.NoticeActivity;
import drawing.SignatureActivity;

public class DrawingManager {

    /**
     * Created by the first getInstance call and never reset, so all static entry points share this
     * one instance.
     */
    private static DrawingManager _instance = null;
    /**
     * Set by each start call and cleared after a send fires it. A second start before any send
     * replaces the first callback.
     */
    AndroidDrawingCallback _DrawingCallback = null;
    /**
     * Static and shared by the start and send paths: it holds the input image after a start and
     * the result image after a send. It is null before any call.
     */
    private static byte[] imageData = null;

    private DrawingManager() {
    }

    public static DrawingManager getInstance() {
        if (_instance == null) {
            _instance = new DrawingManager();
        }

        return _instance;
    }

    /**
     * Returns whichever image was written last, so it reads the input image until a send
     * overwrites it.
     */
    public static byte[] GetImageData() {
        return imageData;
    }

    public static void StartSignature(AndroidDrawingCallback drawingCallback, byte[] pImage) {
        DrawingManager instance = getInstance();

        instance.startSignature(drawingCallback, pImage);
    }

    public static void StartNotice(AndroidDrawingCallback drawingCallback, byte[] pImage, String pTitle) {
        DrawingManager instance = getInstance();

        instance.startNotice(drawingCallback, pImage, pTitle);
    }

    public static void SendSignatureToUnity(Activity androidActivity, String pJSON, byte[] pImage) {
        DrawingManager instance = getInstance();

        instance.sendSignatureToUnity(androidActivity, pJSON, pImage);
    }

    public static void SendNoticeToUnity(Activity androidActivity, String pJSON, byte[] pImage) {
        DrawingManager instance = getInstance();

        instance.sendNoticeToUnity(androidActivity, pJSON, pImage);
    }

    private void startSignature(AndroidDrawingCallback drawingCallback, byte[] pImage) {
        imageData = pImage;
        _DrawingCallback = drawingCallback;

        Activity activity = UnityPlayer.currentActivity;
        Intent myIntent = new Intent(activity, SignatureActivity.class);
        activity.startActivity(myIntent);
    }

    private void startNotice(AndroidDrawingCallback drawingCallback, byte[] pImage, String pTitle) {
        imageData = pImage;
        _DrawingCallback = drawingCallback;

        Activity activity = UnityPlayer.currentActivity;

        Bundle bundle = new Bundle();
        bundle.putString("title", pTitle);

        // The title reaches the activity as the extra keyed "title" from the bundle above.
        Intent myIntent = new Intent(activity, NoticeActivity.class);
        myIntent.putExtras(bundle);

        activity.startActivity(myIntent);
    }

    private void sendSignatureToUnity(Activity androidActivity, String pJSON, byte[] pImage) {
        Activity activity = UnityPlayer.currentActivity;

        // Bild zwischenspeichern
        imageData = pImage;

        // A send with no pending start, or a second send, skips the callback but still stores the
        // image and relaunches Unity's activity.
        if (_DrawingCallback != null) {
            _DrawingCallback.SignatureProcessedCallback(pJSON);
            _DrawingCallback = null;
        }

        // The intent targets the class of Unity's current activity, which brings that screen back.
        // The androidActivity argument serves only as the intent's context.
        Intent myIntent = new Intent(androidActivity, activity.getClass());
        activity.startActivity(myIntent);
    }

    private void sendNoticeToUnity(Activity androidActivity, String pJSON, byte[] pImage) {
        Activity activity = UnityPlayer.currentActivity;

        // Bild zwischenspeichern
        imageData = pImage;

        if (_DrawingCallback != null) {
            _DrawingCallback.NoticeProcessedCallback(pJSON);
            _DrawingCallback = null;
        }

        Intent myIntent = new Intent(androidActivity, activity.getClass());
        activity.startActivity(myIntent);
    }
}
