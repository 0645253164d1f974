/*
 * Deferred panel step for a LoginSheetDialog. Action 0, posted on attachment, anchors the panel.
 * Actions 1 and 2, posted after sign-up and login taps, hide it.
 */
package bottomsheet;

public final class SheetActionRunnable implements Runnable {
    public final int action;
    public final LoginSheetDialog dialog;

    public SheetActionRunnable(LoginSheetDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                dialog.anchorPanel();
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
