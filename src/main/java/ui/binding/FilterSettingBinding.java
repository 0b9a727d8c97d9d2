/*
 * Groups a card root, five check boxes and a reset text view supplied by the caller; the
 * constructor only stores them, with no lookup or checks.
 */
package ui.binding;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of popup_filter: the five type boxes and the reset text.
 */
public final class FilterSettingBinding implements ViewBinding {
    /**
     * getRoot returns this field, which is kept separate from card even though both have the
     * MaterialCardView type.
     */
    private final MaterialCardView rootView;
    public final MaterialCardView card;
    public final CheckBox rdExcel;
    public final CheckBox rdPdf;
    public final CheckBox rdPptx;
    public final CheckBox rdTxt;
    public final CheckBox rdWord;
    public final TextView tvReset;

    public FilterSettingBinding(MaterialCardView rootView, MaterialCardView card, CheckBox rdExcel,
                                CheckBox rdPdf, CheckBox rdPptx, CheckBox rdTxt, CheckBox rdWord,
                                TextView tvReset) {
        this.rootView = rootView;
        this.card = card;
        this.rdExcel = rdExcel;
        this.rdPdf = rdPdf;
        this.rdPptx = rdPptx;
        this.rdTxt = rdTxt;
        this.rdWord = rdWord;
        this.tvReset = tvReset;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
