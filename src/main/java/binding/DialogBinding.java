package binding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;

/**
 * View binding for dialog_add_shortcut: a shortcut's title and URL fields, the save and cancel buttons.
 */
public final class DialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextInputLayout titleLayout;
    public final TextInputLayout urlLayout;
    public final Button btnSave;
    public final Button btnCancel;

    private DialogBinding(LinearLayout root) {
        rootView = root;
        titleLayout = root.findViewById(R.id.titleLayout);
        urlLayout = root.findViewById(R.id.urlLayout);
        btnSave = root.findViewById(R.id.btnSave);
        btnCancel = root.findViewById(R.id.btnCancel);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        return new DialogBinding((LinearLayout) inflater.inflate(R.layout.dialog_add_shortcut, null, false));
    }
}
