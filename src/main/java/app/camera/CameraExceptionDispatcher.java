package app.camera;

import android.os.Handler;
import android.os.Looper;

import app.error.CameraException;
import app.thread.DispatchRunnable;
import app.thread.MainHandler;

import hb.l_2;

import i2.g_2;

import ib.j_2;

public final class CameraExceptionDispatcher extends j_2 implements l_2 {
    public final l_2 callback;

    public CameraExceptionDispatcher(l_2 callback) {
        super(1);
        this.callback = callback;
    }

    // Hands the exception to the callback on the main thread, posting it there when called from elsewhere.
    @Override
    public final Object n(Object p1) {
        CameraException cameraException = (CameraException) p1;
        g_2.n(cameraException, "cameraException");
        // On the main looper the callback runs inline, so it finishes before n returns. From any
        // other thread it runs later, after the post.
        if (g_2.i(Looper.myLooper(), Looper.getMainLooper())) {
            this.callback.n(cameraException);
        } else {
            // The task keeps this dispatcher and reads callback only when it runs.
            CameraExceptionTask cameraExceptionTask = new CameraExceptionTask(this, cameraException);
            Handler handler = MainHandler.handler;
            g_2.n(cameraExceptionTask, "function");
            MainHandler.handler.post(new DispatchRunnable(cameraExceptionTask));
        }
        return xa.l_2.a;
    }
}
