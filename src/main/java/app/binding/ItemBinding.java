/*
 * Abstract binding base for a layout showing one Tag: mItem holds the item and subclasses supply
 * setItem.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.Tag;

public abstract class ItemBinding extends ViewDataBinding {
  public Tag mItem;

  public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Tag item);
}
