/*
 * A rating dialog listener that keeps a reference to the MainActivity it was created for.
 */
package app.main;

import app.rating.RateDialog.OnRateListener;

import com.zalrevan.quasator.MainActivity;

public final class RatingCallback implements OnRateListener {
    public final MainActivity activity;

    public RatingCallback(MainActivity activity) {
        this.activity = activity;
    }
}
