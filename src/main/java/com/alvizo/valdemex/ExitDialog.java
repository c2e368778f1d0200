/*
 * Builds a new AlertDialog on every show. The exit and more-games buttons forward to the listener.
 * Cancel has no handler, so pressing it only dismisses the dialog. setListener must be called
 * before either forwarding button can be pressed.
 */
package com.alvizo.valdemex;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Back dialog: exit, more games, or cancel (which only closes it).
 */
public class ExitDialog {
    private final Activity activity;
    private ExitDialogListener listener;

    public ExitDialog(Activity activity) {
        this.activity = activity;
    }

    public void setListener(ExitDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        // The lambdas read listener when a button is clicked, not when the dialog is built, so a
        // listener set after show still takes effect.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.exit_title)
                .setPositiveButton(R.string.exit_app, (dialog, which) -> listener.exitApp())
                .setNeutralButton(R.string.more_games, (dialog, which) -> listener.showPromoInsert())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
