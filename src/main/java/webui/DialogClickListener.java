package webui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelKt;

import app.ui.AudioDownloadFragment;
import app.ui.DeleteAudioListener;
import binding.DialogBinding;
import core.UrlValidator;
import app.viewmodel.InsertShortcutCoroutine;
import app.viewmodel.WebViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.dorvetor.screenmirror.db.model.entity.Shortcut;
import com.dorvetor.screenmirror.web.data.local.model.AudioDownloadModel;
import com.dorvetor.screenmirror.web.ui.WebActivity;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;

import kotlin.text.StringsKt;
import text.StringConcat;

import java.util.Objects;

/**
 * Kind 0 saves a shortcut from the dialog's title and URL fields. Any other kind asks before
 * deleting an audio download.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DialogClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DialogBinding dialogBinding = (DialogBinding) this.first;
                WebActivity webActivity = (WebActivity) this.second;
                Dialog dialog = (Dialog) this.third;
                ViewGroup.LayoutParams layoutParams = WebActivity.DEFAULT_LAYOUT_PARAMS;
                EditText editText = dialogBinding.titleLayout.getEditText();
                CharSequence text = editText != null ? editText.getText() : null;
                EditText editText2 = dialogBinding.urlLayout.getEditText();
                // A missing URL field turns into the text "null" through String.valueOf, which is
                // not empty.
                String url = String.valueOf(editText2 != null ? editText2.getText() : null);
                // A missing title field ends the click with no toast.
                if (text != null) {
                    if (text.length() > 0) {
                        UrlValidator urlValidator = UrlValidator.INSTANCE;
                        if (UrlValidator.isValid(url)) {
                            if (!StringsKt.startsWith(url, "https://", false) && !StringsKt.startsWith(url, "http://", false)) {
                                url = StringConcat.concat("http://", url);
                            }
                            WebViewModel webViewModel = webActivity.getWebViewModel();
                            Shortcut shortcut = new Shortcut(null, text.toString(), url, true, null);
                            Objects.requireNonNull(webViewModel);
                            // The insert is handed to m2_2.x, and the toast and dismissal follow
                            // once that call returns.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(webViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertShortcutCoroutine(webViewModel, shortcut, null));
                            CustomToast.create(webActivity, "Done!", 1).show();
                            dialog.dismiss();
                            return;
                        }
                    }
                    // Reached with an empty title or an invalid URL. A non-empty invalid URL gets
                    // the URL error.
                    if (url.length() > 0) {
                        UrlValidator urlValidator2 = UrlValidator.INSTANCE;
                        if (!UrlValidator.isValid(url)) {
                            CustomToast.create(webActivity, webActivity.getResources().getString(R.string.txt_url_fail), 2).show();
                            return;
                        }
                    }
                    // Also shown when the URL is valid but the title is empty.
                    CustomToast.create(webActivity, webActivity.getResources().getString(R.string.txt_empty), 2).show();
                    return;
                }
                return;

            default:
                AudioDownloadFragment audioDownloadFragment = (AudioDownloadFragment) this.first;
                AudioDownloadModel audioDownloadModel = (AudioDownloadModel) this.second;
                PopupWindow popupWindow = (PopupWindow) this.third;
                AudioDownloadFragment.Companion companion = AudioDownloadFragment.Companion;
                // Deletion runs only from the Yes button. No closes the dialog without a listener.
                new AlertDialog.Builder(audioDownloadFragment.requireContext()).setTitle(R.string.txt_confirm).setMessage(R.string.txt_noti_delete_file).setPositiveButton(R.string.txt_yes, new DeleteAudioListener(audioDownloadModel, audioDownloadFragment)).setNegativeButton(R.string.txt_no, null).show();
                // The popup closes right away, while the confirmation dialog stays open.
                popupWindow.dismiss();
                return;
        }
    }
}
