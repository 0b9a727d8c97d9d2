/*
 * Handles two confirm-style clicks chosen by action: closing a dialog and then running its yes
 * callback, or reporting a picked video quality and checking that row's radio button. target and
 * extra carry the two objects the chosen branch casts and uses.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import app.dialog.QualityVideoAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.dorvetor.screenmirror.web.ui.model.apis_models.VideoInfo;
import functions.NoArgCallback;

public final class ConfirmClickListener implements View.OnClickListener {

    /**
     * 0 selects the dialog branch; any other value selects the quality branch.
     */
    public final int action;
    public final Object target;
    /**
     * Second object for the branch: the yes callback for action 0, the VideoInfo for every other
     * action.
     */
    public final Object extra;

    public ConfirmClickListener(Object target, Object extra, int action) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Dialog dialog = (Dialog) target;
                NoArgCallback actionYes = (NoArgCallback) extra;
                Intrinsics.checkNotNullParameter(dialog, "$dialogNetwork");
                Intrinsics.checkNotNullParameter(actionYes, "$actionYes");
                try {
                    // Dismiss comes first; if it throws, the callback is skipped, and an exception
                    // from either is printed instead of propagating.
                    dialog.dismiss();
                    actionYes.invoke();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                QualityVideoAdapter.QualityViewHolder qualityViewHolder = (QualityVideoAdapter.QualityViewHolder) target;
                VideoInfo videoInfo = (VideoInfo) extra;
                Intrinsics.checkNotNullParameter(qualityViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(videoInfo, "$videoInfo");
                // The listener is told of the chosen quality before the row's radio button is
                // checked.
                qualityViewHolder.listener.onQualitySelected(videoInfo);
                qualityViewHolder.binding.rbSelect.setChecked(true);
                return;
            }
        }
    }
}
