/*
 * Maps layout resource ids to data binding classes. getDataBinder turns a layout id into a small
 * case number through a static SparseIntArray, checks that the inflated root view's tag names that
 * same layout, and constructs the matching binding on the view. collectDependencies returns the
 * mappers of two libraries, the data binding base adapters and Epoxy's data binding module, to be
 * consulted alongside this one. Binding several roots, resolving a layout from a tag and naming BR
 * ids are not handled here and yield null or 0.
 */
package com.dorvetor.screenmirror;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvetor.screenmirroring.miracast.sharescreen.R;

import java.util.ArrayList;
import java.util.List;

import ui.binding.DocumentItemBindingImpl;
import ui.binding.FolderItemBinding;
import ui.binding.MediaItemBinding;
import ui.binding.ShortcutItemBinding;
import ui.binding.TabPreviewBinding;
import ui.binding.ItemDateBinding;
import ui.binding.TimeLayoutBinding;
import ui.binding.VideoItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Case numbers for the switch in getDataBinder. They start at 1 because SparseIntArray.get
     * returns 0 for a missing key, so 0 marks a layout id this mapper does not know.
     */
    private static final int LAYOUT_ITEMDATE = 1;
    private static final int LAYOUT_ITEMDOCUMENT = 2;
    private static final int LAYOUT_ITEMFOLDER = 3;
    private static final int LAYOUT_ITEMMEDIA = 4;
    private static final int LAYOUT_ITEMMEDIAVI = 5;
    private static final int LAYOUT_ITEMSHORTCUT = 6;
    private static final int LAYOUT_TABPREVIEW = 7;
    private static final int LAYOUT_TIMELAYOUT = 8;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        // Keys are R.layout ids and values are the case numbers above; the capacity of 8 matches
        // the eight entries.
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date, LAYOUT_ITEMDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document, LAYOUT_ITEMDOCUMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder, LAYOUT_ITEMFOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media, LAYOUT_ITEMMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_v_i, LAYOUT_ITEMMEDIAVI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shortcut, LAYOUT_ITEMSHORTCUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_preview, LAYOUT_TABPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_layout, LAYOUT_TIMELAYOUT);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Each library mapper covers its own layouts; the list capacity of 2 matches these two
        // entries.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.item_folder looks up to 3 and reaches the item_folder case, while an
        // id not put above looks up to 0, fails the test below and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root without a tag cannot be matched to a layout, so this throws instead of
            // returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case LAYOUT_ITEMDATE: {
                    // Each case accepts only the layout path with the suffix _0. A tag for any
                    // other layout means the view and layoutId disagree, and the case throws with
                    // the received tag.
                    if("layout/item_date_0".equals(tag)) {
                        return new ItemDateBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_date is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDOCUMENT: {
                    if("layout/item_document_0".equals(tag)) {
                        return new DocumentItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMFOLDER: {
                    if("layout/item_folder_0".equals(tag)) {
                        return new FolderItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_folder is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMMEDIA: {
                    if("layout/item_media_0".equals(tag)) {
                        return new MediaItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_media is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMMEDIAVI: {
                    if("layout/item_media_v_i_0".equals(tag)) {
                        return new VideoItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_media_v_i is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSHORTCUT: {
                    if("layout/item_shortcut_0".equals(tag)) {
                        return new ShortcutItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_shortcut is invalid. Received: " + tag);
                }
                case LAYOUT_TABPREVIEW: {
                    if("layout/tab_preview_0".equals(tag)) {
                        return new TabPreviewBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for tab_preview is invalid. Received: " + tag);
                }
                case LAYOUT_TIMELAYOUT: {
                    if("layout/time_layout_0".equals(tag)) {
                        return new TimeLayoutBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for time_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids missing from the table; null tells the caller that this mapper has
        // no binding for the id.
        return null;
    }

    // No layout here is a merge layout, so none binds from several roots.
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Returns 0 for every tag, because this mapper resolves no layout id from a tag string.
        return 0;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // No BR id names are kept, so any localId gives null.
        return null;
    }
}
