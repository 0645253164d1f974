/*
 * Base binding for a source item: it holds the bound Source in a public field and leaves binding a
 * new value to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.Source;

/**
 * source starts null, and subclasses implement setSource to bind a new value.
 */
public abstract class SourceItemBinding extends ViewDataBinding {
  public Source source;

  public SourceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSource(Source source);
}
