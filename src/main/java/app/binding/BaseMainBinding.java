/*
 * Abstract binding base for the main screen layout. The constructor forwards root and field id to
 * ViewDataBinding and keeps six views as final fields for MainBinding to fill from its mapped
 * slots: a sliding-up panel, its header and containers, a bounce scroll list and a shadow.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.xw.repo.widget.BounceScrollView;

public abstract class BaseMainBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final RelativeLayout header;
    public final FrameLayout headerContainer;
    public final BounceScrollView list;
    public final ImageView shadow;
    public final SlidingUpPanelLayout slidingPanel;

    public BaseMainBinding(Object localFieldObj, View root, int fieldId, FrameLayout container, RelativeLayout header, FrameLayout headerContainer, BounceScrollView list, ImageView shadow, SlidingUpPanelLayout slidingPanel) {
        super(localFieldObj, root, fieldId);
        this.container = container;
        this.header = header;
        this.headerContainer = headerContainer;
        this.list = list;
        this.shadow = shadow;
        this.slidingPanel = slidingPanel;
    }

}
