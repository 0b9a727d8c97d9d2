/*
 * Builds long-duration toasts from a custom layout that shows a message and an optional colored
 * type strip.
 */
package webui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvetor.screenmirroring.miracast.sharescreen.R;

public final class CustomToast extends Toast {
    public static final int TYPE_NONE = 0;

    public static Toast create(Context context, String msg, int type) {
        // create returns a plain Toast, not a CustomToast instance.
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        // Inflating with a null root means no parent supplies layout params to the root view.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_toast_layout, null, false);
        TextView textLayout = view.findViewById(R.id.toast_text);
        LinearLayout typeLayout = view.findViewById(R.id.toast_type);
        textLayout.setText(msg);
        // 1 marks success, 2 a warning
        if (type == 1) {
            typeLayout.setBackgroundResource(R.drawable.sucess_shape);
        } else if (type == 2) {
            typeLayout.setBackgroundResource(R.drawable.warning_shape);
        }
        // Types other than 1 and 2, TYPE_NONE included, keep the background the layout was
        // inflated with.
        toast.setView(view);
        return toast;
    }

    protected CustomToast() {
        super(null);
    }
}
