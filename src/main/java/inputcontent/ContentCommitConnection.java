/*
 * Wraps an input connection so that committed rich content is first offered to a handler and
 * passed on to the wrapped connection only when the handler does not consume it.
 */
package inputcontent;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public class ContentCommitConnection extends InputConnectionWrapper {

    public final ActionHandler dispatcher;

    public ContentCommitConnection(InputConnection target, boolean mutable, ActionHandler dispatcher) {
        super(target, mutable);
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        // Content info is wrapped only when it is present and the API level is 25 or later;
        // otherwise null is passed. The || keeps the wrapped connection from also receiving
        // content the handler accepted.
        return ((ActionDispatcher) dispatcher).onCommitContent(
                inputContentInfo != null &&
                        Build.VERSION.SDK_INT >= 25 ?
                        new ContentInfo(new ContentInfo.Impl(inputContentInfo)) :
                        null,
                flags,
                bundle
                ) ||
                super.commitContent(inputContentInfo, flags, bundle);
    }

}
