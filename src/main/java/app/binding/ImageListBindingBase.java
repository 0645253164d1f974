/*
 * Abstract base for a results screen binding that keeps a back button, the item RecyclerView and
 * the current ResultsViewModel. Subclasses implement setListModel to store the model and schedule
 * a refresh of their views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ResultsViewModel;

public abstract class ImageListBindingBase extends ViewDataBinding {

    public final ImageView backButton;

    public final RecyclerView itemList;

    public ResultsViewModel listModel;

    public ImageListBindingBase(Object obj, View view, int i, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.backButton = imageView;
        this.itemList = recyclerView;
    }

    public abstract void setListModel(ResultsViewModel resultsViewModel);
}
