/*
 * Shows a star-rating dialog and records whether the user has already answered it. shouldShow
 * combines a process-wide static flag with the persisted rate flag in SettingsStore. Moving the
 * stars updates the label, its colour and the positive button through onRatingChanged. A positive
 * press opens the app's store listing only at exactly 5 stars; any other value just records the
 * answer. The positive press, the negative button and cancel all persist the rate flag, so later
 * shouldShow calls return false. The negative button and cancel also notify the listener.
 */
package app.rating;


import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import app.main.ViewIds;
import app.prefs.SettingsStore;

import java.util.Objects;

import com.umeng.analytics.MobclickAgent;

import app.main.RatingCallback;
import com.alvizo.valdemex.R;

public final class RateDialog extends AppCompatDialog implements RatingBar.OnRatingBarChangeListener, View.OnClickListener {

    public TextView negativeButton;
    public TextView positiveButton;
    public TextView titleView;
    public RatingBar ratingBar;
    public TextView likeText;
    public View rateText;

    /**
     * Starts at 1 and is replaced on every rating change, so a positive press without touching the
     * stars does not open the store.
     */
    public float rating = 1;
    /**
     * -1 means no custom title; it must be set before onCreate runs to take effect.
     */
    public int titleResId = -1;

    /**
     * Static, so it is shared by all dialogs in the process. Once true, shouldShow returns false
     * without reading preferences.
     */
    public static boolean suppressed;
    public OnRateListener listener;

    public interface OnRateListener {
    }

    public static final boolean shouldShow(Context context) {
        Objects.requireNonNull(context, "context");
        if (suppressed) {
            return false;
        }
        // A persisted flag from an earlier run is copied into the static field, so later checks
        // skip the preference read.
        if (SettingsStore.getBoolean(context, SettingsStore.getRateKey(), false)) {
            suppressed = true;
            return false;
        }
        return true;
    }


    /**
     * Covers dismissal by cancel, such as the back key, since touches outside do not cancel. The
     * answer is recorded the same way as the negative button.
     */
    @Override
    public void cancel() {
        super.cancel();
        suppressed = true;
        SettingsStore.setBoolean(getContext(), SettingsStore.getRateKey(), true);
        // The listener is cast to RatingCallback, so any listener set here must be of that type.
        if (listener != null) {
            ((RatingCallback) listener).activity.onRateDeclined();
        }
    }

    @Override
    public void onClick(View v) {
        // A null view leaves viewId null, so neither branch below matches and the click is
        // ignored.
        Integer viewId = null;
        if (v != null) {
            viewId = v.getId();
        }

        if (viewId != null && viewId == ViewIds.dialog_rating_button_positive) {
            // Exact float comparison, so 4.5 or 4 stars take the rateApp(false) path, which
            // records the answer and closes the dialog without opening a store.
            if (rating == 5) {
                rateApp(true);
            } else {
                rateApp(false);
            }
            return;
        }
        if (viewId != null && viewId == ViewIds.dialog_rating_button_negative) {
            // The flag is set in memory and then persisted, and the analytics event "<package>_no"
            // marks the refusal.
            suppressed = true;
            dismiss();
            SettingsStore.setBoolean(getContext(), SettingsStore.getRateKey(), true);
            MobclickAgent.onEvent(getContext(), getContext().getPackageName() + "_no");
            if (listener != null) {
                ((RatingCallback) listener).activity.onRateDeclined();
            }
        }
    }

    /**
     * With openStore true, it builds a market details URI for this app and tries to open it.
     * Either way it persists the rate flag, logs "<package>_ok" and dismisses.
     */
    public final void rateApp(boolean openStore) {
        Log.i("RateDialog", "rate");
        if (openStore) {
            Context context = getContext();
            String appPackage = context.getPackageName();

            if (!appPackage.startsWith("market") && !appPackage.startsWith("http")) {
                appPackage = "market://details?id=" + appPackage;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(appPackage));
            // Needed because the dialog's context is not guaranteed to be an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String marketPkgName = "";


            //使用指定的应用商店，需先判断该应用是否已安装

            boolean isInstall = false;
            // A specific store app is targeted only when one is named and installed. Otherwise the
            // system chooses any handler for the URI.
            if (!TextUtils.isEmpty(marketPkgName)) {

                try {

                    // Drops everything up to "id=" from a market URI to get a package name. Any
                    // other form gives an empty name, whose lookup throws and leaves isInstall
                    // false.
                    String pkgName = marketPkgName.startsWith("market") ? marketPkgName.replaceAll(".*id=", "") : "";

                    // A missing package throws, which leaves isInstall false.
                    if (context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_META_DATA) != null) {
                        isInstall = true;
                    }
                } catch (Exception e) {

                }

                if (isInstall) {
                    // Pinning is done only after the install check, because an intent tied to a
                    // missing app would find no activity.
                    intent.setPackage(marketPkgName);
                }
            }

            try {
                // If no app can handle the URI, the exception is caught and printed, and the
                // answer is still recorded below.
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();

            }

        }


        // Runs for both openStore values, so any positive press stops future prompts.
        SettingsStore.setBoolean(getContext(), SettingsStore.getRateKey(), true);
        MobclickAgent.onEvent(getContext(), getContext().getPackageName() + "_ok");

        dismiss();
    }

    public RateDialog(Context context) {
        // Uses the customdialog style for the window.
        super(context, R.style.customdialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rating);

        // Views are looked up by ids from ViewIds, and each one is null-checked because the layout
        // may not contain it.
        ratingBar = (RatingBar) findViewById(ViewIds.dialog_rating_rating_bar);
        if (ratingBar != null) {
            ratingBar.setOnRatingBarChangeListener(this);
        }

        //点击对话框外部时不取消
        setCanceledOnTouchOutside(false);

        negativeButton = (TextView) findViewById(ViewIds.dialog_rating_button_negative);
        positiveButton = (TextView) findViewById(ViewIds.dialog_rating_button_positive);
        likeText = (TextView) findViewById(ViewIds.like);
        rateText = findViewById(ViewIds.ratetext);
        titleView = (TextView) findViewById(ViewIds.rate_title);

        // The getString call needs a valid string resource id.
        if (titleResId != -1) {
            if (titleView != null) {
                titleView.setVisibility(View.VISIBLE);
                // Shows the title only when a custom title resource was given.
                titleView.setText(getContext().getString(titleResId));
            }
        }

        if (positiveButton != null) {
            positiveButton.setOnClickListener(this);
        }
        if (negativeButton != null) {
            negativeButton.setOnClickListener(this);
        }
        if (ratingBar != null) {
            // Rating bar clicks also go to onClick, which acts only on the two button ids.
            ratingBar.setOnClickListener(this);
        }

    }

    /**
     * Stores the value for the positive button and tints that button. Each whole-star value from 1
     * to 5 sets its own label text and colour. A fractional value such as 2.5 leaves the previous
     * label unchanged.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromTouch) {
        // The first change reveals the label, hides rateText and enables the positive button.
        if (likeText != null) {
            likeText.setVisibility(View.VISIBLE);
        }
        if (rateText != null) {
            rateText.setVisibility(View.GONE);
        }
        if (positiveButton != null) {
            positiveButton.setEnabled(true);
        }
        this.rating = rating;

        if (positiveButton != null) {
            // The positive button gets the same colour for every rating.
            positiveButton.setTextColor(Color.parseColor("#fff07f98"));
        }
        // Exact comparisons, so only whole-star values reach these branches.
        if (rating == 1.0F) {
            if (likeText != null) {
                likeText.setTextColor(Color.parseColor("#fff07f98"));
                likeText.setText(R.string.c_hate_it);
            }
        } else if (rating == 2.0F) {
            if (likeText != null) {
                likeText.setTextColor(Color.parseColor("#fff98ca1"));
                likeText.setText(R.string.c_dislike);
            }
        } else if (rating == 3.0F) {
            if (likeText != null) {
                likeText.setTextColor(Color.parseColor("#fffdc786"));
                likeText.setText(R.string.c_it_is_ook);
            }
        } else if (rating == 4.0F) {
            if (likeText != null) {
                likeText.setTextColor(Color.parseColor("#66009688"));
                likeText.setText(R.string.c_like_it);
            }
        } else if (rating == 5.0F) {
            if (likeText != null) {
                likeText.setTextColor(Color.parseColor("#ff90c291"));
                // Five stars is also the only value that makes a positive press open the store.
                likeText.setText(R.string.c_love_it);
            }
        }
    }
}
