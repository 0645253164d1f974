/*
 * Shows one String variable in an EditText: setText stores it, sets bit 0x1 and requests a rebind,
 * and executeBindings pushes it into the input when that bit or the first-bind bit 0x2 is set.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import studio.zaldafen.karotech.R;

public class EditTextBindingImpl extends EditTextBinding {
  public long dirtyFlags = -1L;

  public EditTextBindingImpl(
      final DataBindingComponent component, final View rootView) {
    // Two slots and no extra ids: slot 0 is the root FrameLayout and slot 1 is the EditText.
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 2, null, null));
  }

  private EditTextBindingImpl(
      final DataBindingComponent component, final View rootView, final Object[] bindings) {
    super(
        component,
        rootView,
        0,
        (EditText) bindings[1]);
    FrameLayout frameLayout = ((FrameLayout) bindings[0]);
    frameLayout.setTag(null);
    input.setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Only the first-bind bit is kept, so the first pass writes text even if setText was never
      // called, in which case it writes null.
      dirtyFlags = 0x2L;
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
    final String text = this.text;

    // 0x3 joins both bits; for example, flags of 0x1 after setText or 0x2 on the first bind each
    // take this branch.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, text);
    }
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
    // Nothing observable is registered, so field changes are ignored.
    return false;
  }

  @Override
  public void setText(final String text) {
    this.text = text;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    requestRebind();
  }
}
