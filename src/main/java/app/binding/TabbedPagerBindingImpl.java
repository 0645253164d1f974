/*
 * Fills a profile header that sits above a pager. On the first bind it loads the session avatar
 * and full name, pads the title bar and content, and writes one line per interest category into
 * membershipText. On any pass it colours the two tab labels from the view model's busy LiveData.
 * Bit 0x1 comes from the observed busy value, 0x2 from setViewModel, and 0x4 marks the first bind.
 * The LiveData is re-registered on each such pass, so replacing the view model moves the observer
 * to the new one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;

import app.data.ContentRepository;

import app.eventloop.AppExtensionsKt;

import app.model.Bio;

import app.prefs.SessionStore;

import studio.zaldafen.karotech.R;

import app.viewmodel.BusyViewModel;

public class TabbedPagerBindingImpl extends TabbedPagerBinding {
  // Widgets
  public final LinearLayout contentLayout;
  public final TextView fullNameText;
  public final TextView membershipText;
  public final RelativeLayout titleBar;
  // State
  public long dirtyFlags = -1L;
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.title, 8);
    viewsWithIds.put(R.id.back, 9);
    viewsWithIds.put(R.id.tabContainer, 10);
    viewsWithIds.put(R.id.selected, 11);
    viewsWithIds.put(R.id.pager, 12);
  }

  public TabbedPagerBindingImpl(
      final DataBindingComponent component, final View rootView) {
    // Thirteen slots: 0 to 7 are the views cast below, and 8 to 12 come from the ids in
    // viewsWithIds.
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 13, null, viewsWithIds));
  }

  private TabbedPagerBindingImpl(
      final DataBindingComponent component, final View rootView, final Object[] bindings) {
    // numBindings is 1 because one observable, the busy LiveData, is tracked in slot 0.
    super(
        component,
        rootView,
        1,
        (ImageView) bindings[9],
        (RoundedImageView) bindings[3],
        (TextView) bindings[6],
        (ViewPager2) bindings[12],
        (TextView) bindings[7],
        (ImageView) bindings[11],
        (LinearLayout) bindings[10],
        (TextView) bindings[8]);
    avatarImage.setTag(null);
    LinearLayout linearLayout = ((LinearLayout) bindings[0]);
    linearLayout.setTag(null);
    titleBar = (RelativeLayout) bindings[1];
    titleBar.setTag(null);
    contentLayout = (LinearLayout) bindings[2];
    contentLayout.setTag(null);
    fullNameText = (TextView) bindings[4];
    fullNameText.setTag(null);
    membershipText = (TextView) bindings[5];
    membershipText.setTag(null);
    readPostsTab.setTag(null);
    commentsTab.setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Only the first-bind bit is kept, so the first pass runs both the session block and the tab
      // colour block.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final BusyViewModel viewModel = this.viewModel;
    int viewModelColorAccentViewM = 0;
    int viewModelColorTextHintViewM = 0;
    boolean viewModelBusy = false;
    LiveData viewModelBusyData = null;
    String sessionAvatar = null;
    String sessionFullName = null;

    // 0x7 means a busy change, a model change or the first bind, and each of them needs the tab
    // colours recomputed.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.getBusy()
            viewModelBusyData = viewModel.getBusy();
        }
        // Registering in slot 0 makes a new busy value reach onFieldChange with field 0; a null
        // LiveData, as when viewModel is null, drops the registration.
        updateLiveDataRegistration(0, viewModelBusyData);

        // read viewModel.getBusy().getValue()
        viewModelBusy = safeUnbox(viewModelBusyData != null ? (Boolean) viewModelBusyData.getValue() : null);
    if((dirtyFlags & 0x7L) != 0) {
    if(viewModelBusy) {
      dirtyFlags |= 0x10L;
      dirtyFlags |= 0x40L;
    } else {
      dirtyFlags |= 0x8L;
      dirtyFlags |= 0x20L;
    }
  }
        // safeUnbox turns a null value into false, so a missing model gets the not-busy colours:
        // accent on readPostsTab and hint on commentsTab. When busy, the two colours swap.
        if (viewModelBusy) {
            viewModelColorTextHintViewM = getColorFromResource(readPostsTab, R.color.colorTextHint);
        } else {
            viewModelColorTextHintViewM = getColorFromResource(readPostsTab, R.color.colorAccent);
        }
        if (viewModelBusy) {
            viewModelColorAccentViewM = getColorFromResource(commentsTab, R.color.colorAccent);
        } else {
            viewModelColorAccentViewM = getColorFromResource(commentsTab, R.color.colorTextHint);
        }
    }

    // Session values are read only on the first bind, so a later setViewModel does not refresh the
    // name or avatar.
    if ((dirtyFlags & 0x4L) != 0) {
        SessionStore sessionStore = SessionStore.INSTANCE;
        // read sessionStore.getAvatar()
        sessionAvatar = sessionStore.getAvatar();
        // read sessionStore.getString("FULLNAME", "")
        String storedFullName = sessionStore.getString("FULLNAME", "");
        // A null stored name becomes "" before it reaches the text view.
        sessionFullName = storedFullName == null ? "" : storedFullName;
    }

    if ((dirtyFlags & 0x4L) != 0) {
      AppExtensionsKt.loadImage(this.avatarImage, sessionAvatar);
      Boolean enabled = Boolean.TRUE;
      // Both paddings are applied once, on the first bind.
      AppExtensionsKt.applyStatusBarPadding(titleBar, enabled);
      AppExtensionsKt.applyNavigationBarPadding(contentLayout, enabled);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(fullNameText, sessionFullName);
      TextView view = membershipText;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<this>");
      // Types 1 to 6 are checked in order, and a type with no interest adds nothing. For example,
      // interests in types 2 and 5 give two lines, each made of a fixed prefix, the joined labels
      // and a newline.
      ContentRepository repository = ContentRepository.INSTANCE;
      // One line per selected interest category.
      view.setText((repository.hasInterest(1L)
              ? new StringBuilder("\u0639\u0644\u0627\u0642\u0647 \u0645\u0646\u062f \u0628\u0647 \u06a9\u0645\u067e\u0627\u0646\u06cc   ")
              .append(labelsOf(repository, 1L)).append('\n').toString() : "") + (repository.hasInterest(2L)
              ? new StringBuilder("\u062f\u0648\u0633\u062a \u062f\u0627\u0631 \u0628\u0627\u0632\u06cc \u0647\u0627\u06cc   ")
              .append(labelsOf(repository, 2L)).append('\n').toString() : "") + (repository.hasInterest(3L)
              ? new StringBuilder("\u0627\u0647\u0644 \u0641\u06cc\u0644\u0645 \u0648 \u0633\u0631\u06cc\u0627\u0644\u060c \u0639\u0627\u0634\u0642 \u0633\u0631\u06cc\u0627\u0644   ")
              .append(labelsOf(repository, 3L)).append('\n').toString() : "") + (repository.hasInterest(4L)
              ? new StringBuilder("\u0639\u0627\u0634\u0642 \u0641\u06cc\u0644\u0645   ")
              .append(labelsOf(repository, 4L)).append('\n').toString() : "") + (repository.hasInterest(5L)
              ? new StringBuilder("\u06a9\u0645\u067e\u0627\u0646\u06cc \u062e\u0648\u062f\u0631\u0648 \u0645\u0648\u0631\u062f \u0639\u0644\u0627\u0642\u0647 \u0647\u0645   ")
              .append(labelsOf(repository, 5L)).append('\n').toString() : "") + (repository.hasInterest(6L)
              ? new StringBuilder("\u0639\u0644\u0627\u0642\u0647 \u0645\u0646\u062f \u0628\u0647 \u0645\u0627\u0634\u06cc\u0646   ")
              .append(labelsOf(repository, 6L)).append('\n').toString() : ""));
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // These colours were picked above from the busy state, for example hint on readPostsTab and
      // accent on commentsTab while busy.
      this.readPostsTab.setTextColor(viewModelColorTextHintViewM);
      this.commentsTab.setTextColor(viewModelColorAccentViewM);
    }
  }

  /** The interests saved under type, separated as the profile editor splits them. */
  private static String labelsOf(ContentRepository repository, long type) {
    // The separator goes only between items, so items "a" and "b" give "a", the separator, then
    // "b", and no items give the empty string.
    StringBuilder labels = new StringBuilder();
    for (Object item : repository.getItems(type)) {
      if (labels.length() > 0) {
        labels.append("\u060c ");
      }
      // Each item is cast to Bio, so an item of another type throws ClassCastException.
      labels.append(((Bio) item).content);
    }
    return labels.toString();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean onFieldChange(
      final int fieldId, final Object observable, final int fieldVariableId) {
    boolean changed = false;
    // Field 0 is the busy state of the view model.
    if (fieldId != 0) {
      // Only field 0, the busy LiveData, is registered, so any other field id is not handled.
      return false;
    }
    androidx.lifecycle.MutableLiveData viewModelBusy = (androidx.lifecycle.MutableLiveData) observable;
    // Setting 0x1 and returning true tells the base class to schedule a rebind that recolours the
    // tabs.
    if (fieldVariableId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public void setViewModel(final BusyViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x2 falls within the 0x7 mask, so the next pass reads busy from the new model and
      // re-registers its LiveData.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    requestRebind();
  }
}
