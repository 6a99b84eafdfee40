package utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Shows the dialogs of the native screens.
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
}
