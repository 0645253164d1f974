/*
 * Abstract binding base for a search screen with a header, two RecyclerViews and a loading
 * indicator, all driven by a SearchViewModel. TwoStateBindingImpl shows or hides the second list
 * and the indicator from the view model's LiveData flags.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.SearchViewModel;

public abstract class AbstractTwoStateBinding extends ViewDataBinding {
    public final android.widget.ImageView backButton;
    public final android.widget.RelativeLayout headerLayout;
    public final androidx.recyclerview.widget.RecyclerView firstList;
    public final androidx.recyclerview.widget.RecyclerView secondList;
    public final com.github.ybq.android.spinkit.SpinKitView loadingView;
    /**
     * Assigned by setViewModel, which also sets the viewModel dirty bit; when it is null, both
     * flags read as false.
     */
    public SearchViewModel mViewModel;
    public AbstractTwoStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , android.widget.RelativeLayout headerLayout
        , androidx.recyclerview.widget.RecyclerView firstList
        , androidx.recyclerview.widget.RecyclerView secondList
        , com.github.ybq.android.spinkit.SpinKitView loadingView
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.loadingView = loadingView;
    }
    public abstract void setViewModel(SearchViewModel ViewModel);

}
