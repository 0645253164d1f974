package app.camera;

import android.os.Handler;
import android.os.Looper;

import app.error.CameraException;
import app.thread.DispatchRunnable;
import app.thread.MainHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CameraExceptionDispatcher extends Lambda implements Function1 {
    public final Function1 callback;

    public CameraExceptionDispatcher(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    // Hands the exception to the callback on the main thread, posting it there when called from elsewhere.
    @Override
    public final Object invoke(Object p1) {
        CameraException cameraException = (CameraException) p1;
        Intrinsics.checkNotNullParameter(cameraException, "cameraException");
        // On the main looper the callback runs inline, so it finishes before invoke returns. From
        // any other thread it runs later, after the post.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            this.callback.invoke(cameraException);
        } else {
            // The task keeps this dispatcher and reads callback only when it runs.
            CameraExceptionTask cameraExceptionTask = new CameraExceptionTask(this, cameraException);
            Handler handler = MainHandler.handler;
            Intrinsics.checkNotNullParameter(cameraExceptionTask, "function");
            MainHandler.handler.post(new DispatchRunnable(cameraExceptionTask));
        }
        return Unit.INSTANCE;
    }
}
