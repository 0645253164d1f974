/*
 * Wraps an upstream source so each read also passes the bytes just read on to cacheSink. At the
 * end of the stream it closes cacheSink, and it calls cacheRequest.a when a read throws an
 * IOException or the source is closed before the end. cacheDone lets only one of those endings
 * run, whatever order reads and close arrive in.
 */
package cache;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import jc.a0_2;
import jc.g_2;
import jc.h_2;
import jc.z_2;

import cache.c_2;

    public final class CacheSource implements z_2 {

        public boolean cacheDone;

        public final h_2 upstream;
        public final c_2 cacheRequest;
        public final g_2 cacheSink;

        public CacheSource(h_2 upstream, final c_2 cacheRequest, final g_2 cacheSink) {
            this.upstream = upstream;
            this.cacheRequest = cacheRequest;
            this.cacheSink = cacheSink;
        }

        @Override
        public long z(final jc.f_2 sink, final long byteCount) {
            Intrinsics.checkNotNullParameter(sink, "sink");
            final long bytesRead;
            try {
                bytesRead = upstream.z(sink, byteCount);
            } catch (final Exception e) {
                // The upstream throws IOException without declaring it.
                if (e instanceof IOException && !cacheDone) {
                    cacheDone = true;
                    cacheRequest.a();
                }
                throw e;
            }

            // A result of -1 closes cacheSink, at most once, and is returned unchanged.
            if (bytesRead == -1L) {
                if (!cacheDone) {
                    cacheDone = true;
                    cacheSink.close();
                }
                return -1L;
            }

            // The range starts bytesRead before sink.n and spans bytesRead bytes; for example, n
            // of 1000 with 200 bytes read gives offset 800 and length 200.
            sink.j(cacheSink.c(), sink.n - bytesRead, bytesRead);
            cacheSink.o();
            return bytesRead;
        }

        @Override
        public a0_2 d() {
            return upstream.d();
        }

        @Override
        public void close() {
            if (!cacheDone) {
                // On close before the copy is done, xb.c_2.h gets 100 milliseconds; a false result
                // marks the copy done and calls cacheRequest.a. Upstream is closed in both cases.
                boolean discardStream = !xb.c_2.h(this, 100, TimeUnit.MILLISECONDS);
                if (discardStream) {
                    cacheDone = true;
                    cacheRequest.a();
                }
            }
            upstream.close();
        }
    }
