package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.Source;

/**
 * comment starts null, and subclasses implement setComment to bind a new value.
 */
public abstract class CommentItemBinding2 extends ViewDataBinding {
  public Source comment;

  public CommentItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setComment(Source comment);
}
