package app.camera;

import app.error.CameraException;

import hb.a_2;

import ib.j_2;

import xa.l_2;

public final class CameraExceptionTask extends j_2 implements a_2 {
    public final CameraException cameraException;
    public final CameraExceptionDispatcher dispatcher;

    public CameraExceptionTask(CameraExceptionDispatcher dispatcher, CameraException cameraException) {
        // Posted by CameraExceptionDispatcher when it is called off the main looper. a() then
        // hands the stored exception to that dispatcher's callback.
        super(0);
        this.dispatcher = dispatcher;
        this.cameraException = cameraException;
    }

    @Override
    public final Object a() {
        this.dispatcher.callback.n(this.cameraException);
        return l_2.a;
    }
}
