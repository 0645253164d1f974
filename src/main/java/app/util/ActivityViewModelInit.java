/*
 * Each invoke builds a new ViewModelProvider over the activity's own store, and the store keeps
 * the instance, so repeated calls for one class return the same view model while the store lives.
 */
package app.util;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The lazy value behind a screen's getViewModel(): makes the view model of the given class in the
 * screen's own store on first use, so it outlives a configuration change with the screen.
 */
public final class ActivityViewModelInit extends Lambda implements Function0 {
    private final ComponentActivity activity;
    private final Class<? extends ViewModel> type;

    public ActivityViewModelInit(ComponentActivity activity, Class<? extends ViewModel> type) {
        super(0);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public ViewModel invoke() {
        return new ViewModelProvider(activity).get(type);
    }
}
