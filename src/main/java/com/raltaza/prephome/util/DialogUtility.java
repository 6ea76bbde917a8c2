/*
 * Shows modal dialogs for an Activity: a two-button confirmation whose choice is reported through
 * OnDialogClickListener, a one-button alert, and a spinner progress dialog that the caller keeps
 * and dismisses. The confirmation and the alert cast the context to Activity and return without
 * showing anything once that Activity is finishing.
 */
package com.raltaza.prephome.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.crashlytics.android.Crashlytics;
import com.raltaza.prephome.R;

public class DialogUtility {

    private static final String TAG = "Dialog";

    private static Dialog mProgressDialog;

    public interface OnDialogClickListener {
        void onPositiveButtonClick();

        void onNegativeButtonClick();
    }

    public static void showDialog(Context context, String title, String message, String positiveBtn,
                                  String negativeBtn, final OnDialogClickListener callback) {

        // The context must be an Activity, or this cast throws ClassCastException. A finishing
        // Activity gets no dialog, and the callback is not called.
        if (((Activity) context).isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The dialog is not cancelable, so the back button does not close it and the outcome comes
        // from one of the buttons.
        builder.setTitle(title).setMessage(message).setCancelable(false);

        // Positive button
        builder.setPositiveButton(positiveBtn, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                dialog.dismiss();
                // A null callback is allowed; the dialog then just closes.
                if (callback != null) {
                    callback.onPositiveButtonClick();
                }
            }
        });

        // Negative button
        builder.setNegativeButton(negativeBtn, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                if (callback != null) {
                    callback.onNegativeButtonClick();
                }
            }
        });
        builder.show();
    }

    public static void showAlert(Context context, String title, String message) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title).setMessage(message).setCancelable(false);

        // Positive button
        builder.setPositiveButton(context.getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Returns the shown dialog for the caller to dismiss later. A null context, or any exception
     * thrown while configuring or showing the dialog, yields null, so callers must check the
     * result before dismissing.
     */
    public static ProgressDialog showProgressDialog(Context context, String message) {

        if (context == null) {
            return null;
        }

        ProgressDialog progressDialog = new ProgressDialog(context);
        try {
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            return progressDialog;

        } catch (IllegalArgumentException e) {
            LogUtility.printStackTrace(e);
            Crashlytics.logException(e);

        } catch (Exception e) {
            LogUtility.printStackTrace(e);
            Crashlytics.logException(e);
        }
        return null;
    }

}
