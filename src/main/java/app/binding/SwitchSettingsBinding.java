/*
 * Abstract base that keeps the back button and six settings switches as public final fields, so
 * callers can reach them without knowing which subclass built them. A subclass such as
 * HomeSettingsBinding looks the views up and passes them in this constructor's fixed parameter
 * order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

import me.grantland.widget.AutofitTextView;

public abstract class SwitchSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SwitchButton authorChoiceSwitch;

  @NonNull
  public final SwitchButton latestTutorialsSwitch;

  @NonNull
  public final SwitchButton majorReportsSwitch;

  @NonNull
  public final SwitchButton mostTrendReportsSwitch;

  @NonNull
  public final SwitchButton newReportsSwitch;

  @NonNull
  public final SwitchButton weekTrendsSwitch;

  /**
   * Only the back button and the six switches are assigned to fields. All six switches share one
   * type, so passing two of them in swapped positions compiles and silently swaps their fields.
   */
  public SwitchSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView headAuthorChoiceLabel, SwitchButton authorChoiceSwitch,
      SwitchButton latestTutorialsSwitch, TextView latestTutorialsLabel, SwitchButton majorReportsSwitch,
      TextView majorReportsLabel, SwitchButton mostTrendReportsSwitch, AutofitTextView mostTrendReportsLabel,
      SwitchButton newReportsSwitch, TextView newReportsLabel, TextView titleLabel,
      SwitchButton weekTrendsSwitch, TextView weekTrendsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.authorChoiceSwitch = authorChoiceSwitch;
    this.latestTutorialsSwitch = latestTutorialsSwitch;
    this.majorReportsSwitch = majorReportsSwitch;
    this.mostTrendReportsSwitch = mostTrendReportsSwitch;
    this.newReportsSwitch = newReportsSwitch;
    this.weekTrendsSwitch = weekTrendsSwitch;
  }
}
