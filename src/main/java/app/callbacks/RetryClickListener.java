package app.callbacks;

import android.view.View;

import androidx.activity.ComponentActivity;

/** The back icon of a list screen: goes back. */
public final class RetryClickListener implements View.OnClickListener {
    public final ComponentActivity activity;

    public RetryClickListener(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
