/*
 * Callbacks for ExitDialog's positive and neutral buttons. Cancel has no callback.
 */
package com.alvizo.valdemex;

/**
 * The choices of ExitDialog.
 */
public interface ExitDialogListener {
    void exitApp();

    void showPromoInsert();
}
