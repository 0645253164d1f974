/*
 * Moves a sheet's panel to its anchored position when the posted task runs, by calling the
 * dialog's anchorPanel.
 */
package bottomsheet;

/**
 * Posted shortly after a sheet attaches: slides its panel up to the anchored position.
 */
public final class AnchorPanelTask implements Runnable {
    public final BaseSheetDialog dialog;

    public AnchorPanelTask(BaseSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.dialog.anchorPanel();
    }
}
