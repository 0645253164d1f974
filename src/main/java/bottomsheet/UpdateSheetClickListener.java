/*
 * Button handler for UpdateSheetDialog. Action 0 hides the sheet, which does nothing when the
 * update is mandatory. Any other value calls onUpdate without hiding, so the sheet stays up after
 * an update tap.
 */
package bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class UpdateSheetClickListener implements View.OnClickListener {
    public final int action;
    public final UpdateSheetDialog dialog;

    public UpdateSheetClickListener(UpdateSheetDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                dialog.hidePanel();
                return;
            }
            default: {
                Function0<Unit> onUpdate = dialog.onUpdate;
                if (onUpdate != null) {
                    onUpdate.invoke();
                    return;
                }
                return;
            }
        }
    }
}
