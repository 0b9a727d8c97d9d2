package adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Adapter over a list that its observer replaces and rebinds in place. */
public abstract class ItemListAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final ArrayList<Object> items = new ArrayList<>();
}
