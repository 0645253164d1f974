/*
 * Shows a static contact screen whose back button and four contact rows each get their own
 * listener. All five listeners are the same class, built with this activity and an index from 0 to
 * 4.
 */
package studio.zaldafen.karotech.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import androidx.appcompat.app.AppCompatActivity;

import studio.zaldafen.karotech.R;

import app.callbacks.AboutUsClickListener;

import app.binding.ContactBinding;

public final class AboutUsActivity extends AppCompatActivity {
    public ContactBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated through DataBindingUtil before any binding field is read,
        // because the views below come from this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        // Lets the binding observe LiveData in layout expressions while this activity is at least
        // started.
        binding.setLifecycleOwner(this);

        // The listener class is shared, so the index is the only thing that tells the five views
        // apart; each view must keep a distinct value.
        binding.backButton.setOnClickListener(new AboutUsClickListener(this, INITIAL_INDEX));
        binding.dialLayout.setOnClickListener(new AboutUsClickListener(this, 1));
        binding.mailLayout.setOnClickListener(new AboutUsClickListener(this, 2));
        binding.instagramLayout.setOnClickListener(new AboutUsClickListener(this, 3));
        binding.twitterLayout.setOnClickListener(new AboutUsClickListener(this, 4));
    }

    public static final int INITIAL_INDEX = 0;
}
