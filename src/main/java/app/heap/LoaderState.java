/*
 * Holds per-load state: a config plus parallel value and loader arrays. Both arrays share the
 * length size, so an index valid in one is valid in the other. loaderIndex starts at 0.
 */
package app.heap;

import app.eventloop.Loader;
import app.settings.Settings;

public final class LoaderState {

    public final Object[] values;
    public final Loader[] loaders;
    public final Settings config;
    public int loaderIndex;

    public LoaderState(Settings config, int size) {
        this.config = config;
        this.values = new Object[size];
        this.loaders = new Loader[size];
    }
}
