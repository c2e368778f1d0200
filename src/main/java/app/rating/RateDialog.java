package app.rating;


import android.content.Context;
import android.content.Intent;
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

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import com.umeng.analytics.MobclickAgent;

import app.main.RatingCallback;
import com.alvizo.valdemex.R;

/**
 * Every way out of this dialog stores rateKey as true: cancel, the negative button and the
 * positive button. After that, shouldShow stays false across launches.
 */
public final class RateDialog extends AppCompatDialog implements RatingBar.OnRatingBarChangeListener, View.OnClickListener {

    public TextView negativeButton;
    public TextView positiveButton;
    public TextView titleView;
    public RatingBar ratingBar;
    public TextView likeText;
    public View rateText;

    /**
     * Stays 1 until the bar reports a change, so pressing the positive button untouched counts as
     * below five.
     */
    public float rating = 1;
    /**
     * -1 keeps the layout's own title. This must be set before onCreate runs to have any effect.
     */
    public int titleResId = -1;

    /**
     * A process-wide shortcut that lets shouldShow skip the preference read. Nothing here resets
     * it to false.
     */
    public static boolean suppressed;
    public OnRateListener listener;

    public interface OnRateListener {
    }

    public static final boolean shouldShow(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (suppressed) {
            return false;
        }
        // A stored decline is copied into suppressed so later checks stay in memory.
        if ((SettingsStore.getBoolean(context, SettingsStore
                .getRateKey(), false))) {
            suppressed = true;
            return false;
        }
        return true;
    }


    /**
     * Cancelling (for example with the back key) counts as declining. It persists the flag and
     * notifies the listener like the negative button does.
     */
    @Override
    public void cancel() {
        super.cancel();
        suppressed = true;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");

        SettingsStore.setBoolean(
                context, SettingsStore
                        .getRateKey(), true);
        OnRateListener onRateListener = listener;
        // The listener must be a RatingCallback; any other OnRateListener fails on this cast.
        if (onRateListener != null) {
            ((RatingCallback) onRateListener).activity.onRateDeclined();
        }
    }

    @Override
    public void onClick(View v) {
        Integer viewId = null;
        if (v != null) {
            viewId = v.getId();
        }

        int id = ViewIds.dialog_rating_button_positive;

        if (viewId != null && viewId == id) {
            // Only exactly five stars opens the store. Lower ratings still persist the flag, send
            // the "_ok" event and dismiss.
            if ((double) rating == 5.0) {
                rateApp(true);
            } else {
                rateApp(false);
            }
            return;
        }
        int id2 = ViewIds.dialog_rating_button_negative;

        if (viewId != null && viewId == id2) {
            suppressed = true;
            dismiss();
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");

            SettingsStore.setBoolean(context, SettingsStore
                    .getRateKey(), true);
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            Context context3 = getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            // The event id is the package name plus "_no". For example, "pkg.name" gives
            // "pkg.name_no".
            String str = context3.getPackageName() + "_no";
            if (str == null) {
                Intrinsics.checkNotNullParameter(null, "event");
                throw null;
            }
            MobclickAgent.onEvent(context2, str);
            OnRateListener onRateListener = listener;
            if (onRateListener != null) {
                ((RatingCallback) onRateListener).activity.onRateDeclined();
            }
        }
    }

    public final void rateApp(boolean isInTime) {
        Log.i("RateDialog", "rate");
        if (isInTime) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");


            String appPackage;
            appPackage = getContext().getPackageName();
            Intrinsics.checkNotNullExpressionValue(appPackage, "context.packageName");

            if (!appPackage.startsWith("market") && !appPackage.startsWith("http")) {
                appPackage = "market://details?id=" + appPackage;
            }
            Uri localUri = Uri.parse(appPackage);
            Intent localIntent = new Intent("android.intent.action.VIEW");
            localIntent.setData(localUri);
            // 268435456 is FLAG_ACTIVITY_NEW_TASK (0x10000000). It is needed because the dialog's
            // context is not guaranteed to be an activity.
            localIntent.setFlags(268435456);
            String marketPkgName = "";


            //使用指定的应用商店，需先判断该应用是否已安装

            boolean isInstall = false;
            // The intent is pinned to a store package only when that store is installed. Otherwise
            // the system chooses the handler.
            if (!TextUtils.isEmpty(marketPkgName)) {

                try {

                    String pkgName = StringsKt.startsWith(marketPkgName, "market", false) ? new Regex(".*id=").toPattern()
                            .matcher(marketPkgName)
                            .replaceAll("") : "";

                    // 0x00000080 is GET_META_DATA. A missing package throws, which leaves
                    // isInstall false.
                    if (context.getPackageManager().getPackageInfo(pkgName, 0x00000080) != null) {
                        isInstall = true;
                    }
                } catch (Exception e) {

                }

                if (isInstall) {
                    localIntent.setPackage(marketPkgName);
                }
            }

            // If no app can handle the intent, the error is only logged. The flag is still stored
            // and the dialog still closes.
            try {
                context.startActivity(localIntent);
            } catch (Exception e) {
                e.printStackTrace();

            }

        }


        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        SettingsStore.setBoolean(
                context2, SettingsStore
                        .getRateKey(), true);

        Context context3 = getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        Context context4 = getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "context");
        String str = context4.getPackageName() + "_ok";
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "event");
            throw null;
        }
        MobclickAgent.onEvent(context3, str);

        dismiss();
    }

    public RateDialog(Context context) {
        super(context, R.style.customdialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rating);

        // Every view is null-checked, so the layout may omit any of them.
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

        // Visibility 0 is VISIBLE. The getString call needs a valid string resource id.
        if (titleResId != -1) {
            if (titleView != null) {
                titleView.setVisibility(0);
            }
            if (titleView != null) {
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
            ratingBar.setOnClickListener(this);
        }

    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromTouch) {
        // The first change reveals the label, hides rateText (8 is GONE) and enables the positive
        // button.
        if (likeText != null) {
            likeText.setVisibility(0);
        }
        if (rateText != null) {
            rateText.setVisibility(8);
        }
        if (positiveButton != null) {
            positiveButton.setEnabled(true);
        }
        this.rating = rating;

        if (positiveButton != null) {
            positiveButton.setTextColor(Color.parseColor("#fff07f98"));
        }
        // Only whole values 1 to 5 update the label. A value such as 0 or 2.5 leaves its colour
        // and text unchanged.
        if (rating == 1.0F) {
            if (likeText != null) {
                likeText
                        .setTextColor(Color.parseColor("#fff07f98"));
            }
            if (likeText != null) {
                likeText.setText(R.string.c_hate_it);
            }
        } else if (rating == 2.0F) {
            if (likeText != null) {
                likeText.setTextColor(Color.parseColor("#fff98ca1"));
            }
            if (likeText != null) {
                likeText.setText(R.string.c_dislike);
            }
        } else if (rating == 3.0F) {
            if (likeText != null) {
                likeText.setTextColor(Color.parseColor("#fffdc786"));
            }
            if (likeText != null) {
                likeText
                        .setText(R.string.c_it_is_ook);
            }
        } else if (rating == 4.0F) {
            if (likeText != null) {
                likeText.setTextColor(Color.parseColor("#66009688"));
            }
            if (likeText != null) {
                likeText.setText(R.string.c_like_it);
            }
        } else if (rating == 5.0F) {
            if (likeText != null) {
                likeText.setTextColor(Color.parseColor("#ff90c291"));
            }
            if (likeText != null) {
                likeText.setText(R.string.c_love_it);
            }
        }
    }
}
