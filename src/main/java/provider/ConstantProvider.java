/*
 * Pinner factory that returns the Pinner given at construction for every host, never reading the
 * host argument.
 */
package provider;

import app.tls.pinning.Host;
import app.tls.pinning.Pinner;

public final class ConstantProvider implements Pinner.Factory {
    public final Pinner target;

    public ConstantProvider(Pinner target) {
        this.target = target;
    }

    @Override
    public Pinner resolve(Host host) {
        return this.target;
    }
}
