package utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

/**
 * Shows the dialogs and toasts of the native screens.
 */
public class PopupManager {

    /**
     * A yes/no dialog: the positive button runs pOnPositive, the negative one pOnNegative.
     */
    public static void ShowDialogPopup(String pTitle, String pMessage, String pPositive, String pNegative, Activity pActivity,
                                       DialogInterface.OnClickListener pOnPositive, DialogInterface.OnClickListener pOnNegative) {
        new AlertDialog.Builder(pActivity)
                .setTitle(pTitle)
                .setMessage(pMessage)
                .setPositiveButton(pPositive, pOnPositive)
                .setNegativeButton(pNegative, pOnNegative)
                .show();
    }

    /**
     * Unity calls from its own thread, which has no Looper, so the toast is shown on the UI thread.
     */
    public static void ShowToast(final Activity pActivity, final String pText, final int pDuration) {
        pActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(pActivity, pText, pDuration).show();
            }
        });
    }
}
