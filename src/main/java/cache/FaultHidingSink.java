package cache;

import hb.l_2;

import i2.g_2;

import java.io.IOException;

import jc.j_2;
import jc.x_2;

    /**
     * After the first IOException from write, flush or close, hasErrored stays true. onException
     * runs only that one time, and later calls return quietly.
     */
    public class FaultHidingSink extends j_2 {

        public boolean hasErrored;

        public final l_2<IOException, xa.l_2> onException;

        @Override
        public void Q(jc.f_2 source, long byteCount) {
            g_2.n(source, "source");
            // Once errored, bytes never reach the delegate. source.a(byteCount) runs instead, so
            // the caller sees a normal write.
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
                // Only an IOException gets here; any other exception is rethrown with hasErrored
                // left false.
                hasErrored = true;
                onException.n((IOException) e);
            }
        }

        @Override
        public void flush() {
            if (hasErrored) return;
            try {
                m.flush();
            } catch (Exception e) {
                if (!(e instanceof IOException)) {
                    throw e;
                }
                hasErrored = true;
                onException.n((IOException) e);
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
                onException.n((IOException) e);
            }
        }

        public FaultHidingSink(x_2 delegate, l_2<? super IOException, xa.l_2> onException) {
            super(delegate);
            g_2.n(delegate, "delegate");
            this.onException = (l_2<IOException, xa.l_2>) onException;
        }
    }
