/*
 * Passes writes, flushes and closes to a delegate, but turns the first IOException into a call to
 * onException instead of throwing it. After that, every later operation is dropped. Exceptions
 * other than IOException still propagate unchanged.
 */
package cache;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.io.IOException;

import jc.j_2;
import jc.x_2;

    public class FaultHidingSink extends j_2 {

        public boolean hasErrored;

        public final Function1<IOException, Unit> onException;

        @Override
        public void Q(jc.f_2 source, long byteCount) {
            Intrinsics.checkNotNullParameter(source, "source");
            // After a failure the bytes go to source.a with byteCount instead of the delegate, and
            // the call returns normally.
            if (hasErrored) {
                source.a(byteCount);
                return;
            }
            try {
                super.Q(source, byteCount);
            } catch (Exception e) {
                // The delegate throws IOException without declaring it.
                if (!(e instanceof IOException)) {
                    throw e;
                }
                // hasErrored is set before onException runs, so even if the callback throws, later
                // calls return early and the callback runs at most once per instance.
                hasErrored = true;
                onException.invoke((IOException) e);
            }
        }

        @Override
        public void flush() {
            if (hasErrored) return;
            try {
                // flush is called on m directly, with the same fault handling as Q and close.
                m.flush();
            } catch (Exception e) {
                if (!(e instanceof IOException)) {
                    throw e;
                }
                hasErrored = true;
                onException.invoke((IOException) e);
            }
        }

        @Override
        public void close() {
            if (hasErrored) return;
            try {
                super.close();
            } catch (Exception e) {
                if (!(e instanceof IOException)) {
                    throw e;
                }
                hasErrored = true;
                onException.invoke((IOException) e);
            }
        }

        public FaultHidingSink(x_2 delegate, Function1<? super IOException, Unit> onException) {
            super(delegate);
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            // The cast from a consumer of any supertype of IOException is unchecked, but it holds
            // because invoke is only called with an IOException.
            this.onException = (Function1<IOException, Unit>) onException;
        }
    }
