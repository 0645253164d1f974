package app.camera;

import app.error.CameraException;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CameraExceptionTask extends Lambda implements Function0 {
    public final CameraException cameraException;
    public final CameraExceptionDispatcher dispatcher;

    public CameraExceptionTask(CameraExceptionDispatcher dispatcher, CameraException cameraException) {
        // Posted by CameraExceptionDispatcher when it is called off the main looper. invoke()
        // then hands the stored exception to that dispatcher's callback.
        super(0);
        this.dispatcher = dispatcher;
        this.cameraException = cameraException;
    }

    @Override
    public final Object invoke() {
        this.dispatcher.callback.invoke(this.cameraException);
        return Unit.INSTANCE;
    }
}
