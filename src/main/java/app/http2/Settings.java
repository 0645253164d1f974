package app.http2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Setting values indexed by id, with a bit mask telling which ids are set.
 */
public final class Settings {
    public int presentMask;
    public final int[] values = new int[10];

    /**
     * Copies only the ids set in other; ids that other leaves unset keep their current value here.
     */
    public final void merge(Settings other) {
        Intrinsics.checkNotNullParameter(other, "other");
        for (int i = 0; i < 10; i++) {
            if (((1 << i) & other.presentMask) != 0) {
                set(i, other.values[i]);
            }
        }
    }

    // Value of id 7 when it is set, 65535 otherwise.
    public final int getInitialWindowSize() {
        // 128 is 1 << 7, the present bit for id 7.
        if ((this.presentMask & 128) != 0) {
            return this.values[7];
        }
        return 65535;
    }

    public final Settings set(int id, int value) {
        // Ids outside 0 to 9 change nothing but still return this.
        if (id >= 0) {
            int[] iArr = this.values;
            if (id < iArr.length) {
                this.presentMask = (1 << id) | this.presentMask;
                iArr[id] = value;
            }
        }
        return this;
    }
}
