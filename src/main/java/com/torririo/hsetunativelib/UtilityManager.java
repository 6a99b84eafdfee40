package com.torririo.hsetunativelib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.lang.reflect.Method;

import utils.ImageUtils;
import utils.PopupManager;

public class UtilityManager {

    private static UtilityManager _instance = null;

    private UtilityManager() {
    }

    public static UtilityManager getInstance() {
        if (_instance == null) {
            _instance = new UtilityManager();
        }

        return _instance;
    }

    /**
     * pURL is treated as a filesystem path, not a web URL.
     */
    public static void OpenPDF(String pURL) {
        UtilityManager instance = getInstance();

        instance.openPDF(pURL);
    }

    /**
     * Pure passthrough; this class adds no state or checks.
     */
    public static byte[] ResizeImage(String pImage, int pTargetWidth, int pQuality) {
        return ImageUtils.ResizeImage(pImage, pTargetWidth, pQuality);
    }

    private void openPDF(String pURL) {
        Activity activity = UnityPlayer.currentActivity;

        File file = new File(pURL);
        // A path that does not exist goes to the else branch, which shows the path in a toast.
        if (file != null && file.exists()) {
            Uri path = Uri.fromFile(file);

            // From Android 7 on, passing a file:// URI to another app crashes;
            // the check is switched off via reflection, and where that fails no URI is passed
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    // The method is looked up by name and invoked with a null receiver because it
                    // is static.
                    Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    m.invoke(null);
                } catch (Exception ex) {
                    PopupManager.ShowToast(activity, "Exception: " + ex.getMessage(), Toast.LENGTH_LONG);
                    ex.printStackTrace();
                    // Returning here means no viewer is opened after the error toast.
                    return;
                }
            }

            Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
            pdfOpenintent.setDataAndType(path, "application/pdf");
            // With NO_HISTORY, the viewer activity is not kept in the back stack once the user
            // leaves it.
            pdfOpenintent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

            Intent intent = Intent.createChooser(pdfOpenintent, "Open File");

            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                PopupManager.ShowToast(activity, "No Application Available to View PDF", Toast.LENGTH_SHORT);
            }
        } else {
            PopupManager.ShowToast(activity, "Datei nicht gefunden: " + pURL, Toast.LENGTH_SHORT);
        }
    }
}
