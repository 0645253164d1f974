/*
 * Full-screen, untitled dialog that hosts a sliding-up panel whose body is swapped through
 * setContent; subclasses call super.onCreate first, then inflate their own layout and pass it to
 * setContent. Every close path (back press, taps on the container, fade area or header, and a
 * panel collapse) goes through hidePanel, which hides the panel and posts a DismissSheetTask.
 * keepOpen gates this: only Boolean.TRUE blocks hiding, so FALSE and null act the same. binding
 * stays null until onCreate runs, so anchorPanel, hidePanel and setContent must come after it.
 */
package bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import studio.zaldafen.karotech.R;

import app.binding.BaseMainBinding;
import app.widget.PanelScrollableViewHelper;

public class BaseSheetDialog extends Dialog {
    public final Boolean keepOpen;
    public BaseMainBinding binding;
    public final Context context;
    public final boolean expandable;

    public BaseSheetDialog(Context context, boolean expandable, Boolean keepOpen) {
        super(context, R.style.full_screen_dialog);
        this.context = context;
        this.expandable = expandable;
        this.keepOpen = keepOpen;
    }

    public BaseSheetDialog(Context context, boolean expandable, Boolean keepOpen, int defaultsMask) {
        // keepOpen is derived from defaultsMask: a mask with bit value 4 set, such as 4, gives
        // FALSE, and a mask of 0 gives null, so either way the sheet can be hidden.
        this(context, expandable, (defaultsMask & 4) != 0 ? Boolean.FALSE : null);
    }

    public final void anchorPanel() {
        binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
    }

    public final void hidePanel() {
        if (Boolean.TRUE.equals(this.keepOpen)) {
            return;
        }
        binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        // new Handler() binds to the calling thread's Looper, so this must run on a Looper thread
        // such as the main thread; the task runs 200 ms after the panel is set to HIDDEN.
        new Handler().postDelayed(new DismissSheetTask(this), 200L);
    }

    public final void setContent(View view) {
        // Clearing first leaves exactly one child, so a second call replaces the first view.
        binding.list.removeAllViews();
        binding.list.addView(view);
    }

    @Override
    public void onBackPressed() {
        hidePanel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // The window fills the screen with no dim behind it and a transparent background, and
            // may extend past the screen insets.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        // requestWindowFeature has to come before setContentView; the framework throws if it is
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.sheet_base, null, false);
        BaseMainBinding baseMainBinding = (BaseMainBinding) inflated;
        this.binding = baseMainBinding;
        setContentView(baseMainBinding.getRoot());
        baseMainBinding.slidingPanel.setScrollableViewHelper(new PanelScrollableViewHelper());
        baseMainBinding.container.setOnClickListener(new DialogDismissClickListener(this, 0));
        baseMainBinding.slidingPanel.setFadeOnClickListener(new DialogDismissClickListener(this, 1));
        baseMainBinding.headerContainer.setOnClickListener(new DialogDismissClickListener(this, 2));
        baseMainBinding.slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public final void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    if (Boolean.TRUE.equals(BaseSheetDialog.this.keepOpen)) {
                        // With keepOpen TRUE a collapse snaps back to ANCHORED and the hidePanel
                        // call below returns early; otherwise the collapse hides and dismisses the
                        // sheet.
                        binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                    }
                    BaseSheetDialog.this.hidePanel();
                }
            }

            @Override
            public final void onPanelSlide(View panel, float slideOffset) {
                // Slide progress is not used.
            }
        });
        // Non-expandable sheets show no header or shadow.
        if (this.expandable) {
            return;
        }
        baseMainBinding.headerContainer.setVisibility(View.GONE);
        baseMainBinding.shadow.setVisibility(View.GONE);
    }
}
