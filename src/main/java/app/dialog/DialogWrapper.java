/*
 * Two interchangeable dialog builders sit behind one fluent interface: one wraps the platform
 * android.app.AlertDialog.Builder, the other the AndroidX AppCompat AlertDialog.Builder. Each
 * setter forwards its argument to the wrapped builder unchanged and returns the same builder
 * object, so calls chain. Callers set title, message, buttons and cancelability first and call
 * show() last. show() builds the concrete dialog, wraps it in a matching DialogWrapper subclass,
 * displays it and returns that wrapper.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

/**
 * Declares no members of its own; the two private holder subclasses below are the only subclasses
 * here, and each keeps a reference to the dialog it wraps.
 */
public abstract class DialogWrapper {
    /**
     * Every setter returns a builder for chaining, and show() ends the chain by creating and
     * displaying the dialog.
     */
    public interface DialogBuilder {
        DialogBuilder setMessage(@StringRes int messageRes);

        DialogBuilder setPositiveButton(@StringRes int text, DialogInterface.OnClickListener listener);

        DialogBuilder setCancelable(boolean cancelable);

        DialogBuilder setNegativeButton(@StringRes int text, DialogInterface.OnClickListener listener);

        DialogBuilder setTitle(@StringRes int titleRes);

        DialogWrapper show();
    }
    private static class FrameworkBuilder implements DialogBuilder {
        public android.app.AlertDialog.Builder builder;

        public FrameworkBuilder(Context context, DialogConfig config) {
            // A theme id of 0 tells the platform builder to use the context's default alert dialog
            // theme.
            this.builder = new android.app.AlertDialog.Builder(context, 0);
        }

        @Override
        public DialogBuilder setMessage(@StringRes int messageRes) {
            builder.setMessage(messageRes);
            return this;
        }

        @Override
        public DialogBuilder setPositiveButton(@StringRes int text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        @Override
        public DialogBuilder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        @Override
        public DialogBuilder setNegativeButton(@StringRes int text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        @Override
        public DialogBuilder setTitle(@StringRes int titleRes) {
            builder.setTitle(titleRes);
            return this;
        }

        @Override
        public DialogWrapper show() {
            // create() runs first so the holder wraps the same dialog instance that is shown on
            // the next lines.
            android.app.AlertDialog dialog = builder.create();
            DialogWrapper holder = new FrameworkDialogHolder(dialog, null);
            dialog.show();
            return holder;
        }
    }
    /**
     * Mirrors FrameworkBuilder method for method, but is backed by the AndroidX AppCompat builder,
     * so the resulting dialog is an androidx AlertDialog.
     */
    private static class AppCompatBuilder implements DialogBuilder {
        public AlertDialog.Builder builder;

        public AppCompatBuilder(Context context, DialogConfig config) {
            // As in FrameworkBuilder, theme 0 falls back to the context's default alert dialog
            // theme.
            this.builder = new AlertDialog.Builder(context, 0);
        }

        @Override
        public DialogBuilder setMessage(@StringRes int messageRes) {
            builder.setMessage(messageRes);
            return this;
        }

        @Override
        public DialogBuilder setPositiveButton(@StringRes int text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        @Override
        public DialogBuilder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        @Override
        public DialogBuilder setNegativeButton(@StringRes int text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        @Override
        public DialogBuilder setTitle(@StringRes int titleRes) {
            builder.setTitle(titleRes);
            return this;
        }

        @Override
        public DialogWrapper show() {
            // The holder is built before the dialog is shown, so the caller gets a wrapper of the
            // visible instance.
            AlertDialog dialog = builder.create();
            DialogWrapper holder = new AppCompatDialogHolder(dialog, null);
            dialog.show();
            return holder;
        }
    }

    /**
     * Result type of AppCompatBuilder.show(); keeps the AndroidX dialog in a public field.
     */
    private static class AppCompatDialogHolder extends DialogWrapper {
        public AlertDialog dialog;

        public AppCompatDialogHolder(AlertDialog dialog, DialogConfig config) {
            this.dialog = dialog;
        }
    }
    /**
     * Result type of FrameworkBuilder.show(); keeps the platform dialog in a public field.
     */
    private static class FrameworkDialogHolder extends DialogWrapper {
        public android.app.AlertDialog dialog;

        public FrameworkDialogHolder(android.app.AlertDialog dialog, DialogConfig config) {
            this.dialog = dialog;
        }
    }
}
