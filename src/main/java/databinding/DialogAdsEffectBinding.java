/*
 * Gives typed access to the ad dialog's animation, close icon and native ad template. inflate
 * builds the view tree from the dialog_ads_effect layout and passes it to bind. bind finds each
 * required child by id and throws if any is absent. The binding then keeps the root and the three
 * children it found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Binding of dialog_ads_effect.
 */
public final class DialogAdsEffectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TemplateView myTemplate;

    public DialogAdsEffectBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView, @NonNull ImageView ivClose, @NonNull TemplateView myTemplate) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.ivClose = ivClose;
        this.myTemplate = myTemplate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAdsEffectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root's layout params are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAdsEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached here, even when asked. It is added by hand below instead, so
        // a true attachToParent with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_ads_effect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each view up by id; the exception names the first one missing. */
    @NonNull
    public static DialogAdsEffectBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block while id still holds the id being
        // looked for, so the code after it can name that view. Lookups run in field order: if both
        // ivClose and my_template are absent, the message names ivClose.
        missingId: {
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.my_template;
            TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }
            // The cast needs the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new DialogAdsEffectBinding((ConstraintLayout) rootView, animationView, ivClose, myTemplate);
        }
        // Reached only through a break, with id set to the first missing view; its resource name
        // goes into the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
