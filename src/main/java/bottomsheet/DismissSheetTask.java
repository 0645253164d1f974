/*
 * Closes a sheet when the posted task runs, by calling the dialog's dismiss.
 */
package bottomsheet;

/**
 * Posted after the panel is hidden: closes the sheet once the panel has slid away.
 */
public final class DismissSheetTask implements Runnable {
    public final BaseSheetDialog dialog;

    public DismissSheetTask(BaseSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.dialog.dismiss();
    }
}
