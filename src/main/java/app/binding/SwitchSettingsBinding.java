package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

import me.grantland.widget.AutofitTextView;

/**
 * Holds the avatar image and six switches for subclasses such as HomeSettingsBinding.
 */
public abstract class SwitchSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarSwitch;

  @NonNull
  public final SwitchButton titleSwitch;

  @NonNull
  public final SwitchButton contentSwitch;

  @NonNull
  public final SwitchButton commentSwitch;

  @NonNull
  public final SwitchButton tagSwitch;

  @NonNull
  public final SwitchButton nameSwitch;

  @NonNull
  public final SwitchButton emailSwitch;

  /**
   * Arguments are positional, and the switches and labels each share a type. A reordering here
   * still compiles but wires the wrong views, so keep it in step with the subclass super call.
   */
  public SwitchSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarSwitch, TextView headAuthorChoiceLabel, SwitchButton titleSwitch,
      SwitchButton contentSwitch, TextView latestTutorialsLabel, SwitchButton commentSwitch,
      TextView majorReportsLabel, SwitchButton tagSwitch, AutofitTextView mostTrendReportsLabel,
      SwitchButton nameSwitch, TextView newReportsLabel, TextView titleLabel,
      SwitchButton emailSwitch, TextView weekTrendsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarSwitch = avatarSwitch;
    this.titleSwitch = titleSwitch;
    this.contentSwitch = contentSwitch;
    this.commentSwitch = commentSwitch;
    this.tagSwitch = tagSwitch;
    this.nameSwitch = nameSwitch;
    this.emailSwitch = emailSwitch;
  }
}
