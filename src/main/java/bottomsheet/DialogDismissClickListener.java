/*
 * Click handler that closes a BaseSheetDialog: every action value, including the 0, 1 and 2 passed
 * for container, fade area and header, calls hidePanel, which does nothing while keepOpen is TRUE.
 */
package bottomsheet;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int action;
    public final BaseSheetDialog dialog;

    public DialogDismissClickListener(BaseSheetDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                dialog.hidePanel();
                return;
            }
            case 1: {
                dialog.hidePanel();
                return;
            }
            default: {
                dialog.hidePanel();
                return;
            }
        }
    }
}
