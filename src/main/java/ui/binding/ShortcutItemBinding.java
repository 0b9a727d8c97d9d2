/*
 * Binds a Shortcut and a selection flag to a row of four views. The setters store the value, set
 * dirty bit 1 for selection or bit 2 for the shortcut, and request a rebind. executeBindings then
 * updates the action icon's visibility from bit 1 and the icon and title from bit 2, while bit 4
 * forces both on the first pass. The icon comes from a resource id first, then from a URL loaded
 * in a launched coroutine, and otherwise from the ic_add drawable.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorvetor.screenmirror.db.model.entity.Shortcut;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;

import adapter.SetImageIconSuspendLambda;

import androidx.databinding.adapters.TextViewBindingAdapter;

import coroutinecontext.EmptyExecutionContext;
import coroutinecontext.ExecutionContext;
import coroutinecontext.Interceptor;

import coroutines.ContextMerging;
import coroutines.DispatcherHolder;
import coroutines.LaunchedJob;
import coroutines.LazyLaunchedJob;
import coroutines.MainDispatcher;
import coroutines.StartMode;

import dispatch.MainDispatcherHolder;

import scheduling.DefaultDispatcher;

public final class ShortcutItemBinding extends AbstractShortcutBinding {

    /**
     * Dirty bits are 1 for selected, 2 for shortcut and 4 for a full rebind; the constructor
     * replaces the -1 start with 4.
     */
    public long mDirtyFlags = -1L;

    public ShortcutItemBinding(View root) {
        // Four views are mapped: index 0 is the root layout, 1 the icon, 2 the action icon and 3
        // the title.
        this(root, mapBindings(null, root, 4, null, null));
    }

    // Maps the layout's views once and hands them to the base binding.
    private ShortcutItemBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[2],
                (ShapeableImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[3]);
        // The views' tags are cleared, then the binding itself is stored on the root under
        // R.id.dataBinding.
        this.actionIcon.setTag(null);
        this.icon.setTag(null);
        this.root.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter called during this pass marks a
        // fresh bit and triggers another pass.
        long oldFlags = 0L;
        synchronized (this) {
            oldFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String itemName = null;
        Integer itemRes = null;
        String itemUrl = null;
        Boolean isSelected = this.selected;
        Shortcut item = this.shortcut;

        // Mask 5 picks up selection changes and the first-pass bit.
        long dirtyFlagsForSelected = oldFlags & 5L;
        int actionVisibility = 0;
        boolean selectedBoolean;
        if (dirtyFlagsForSelected != 0L) {
            // A null selection counts as not selected.
            if (isSelected == null) {
                selectedBoolean = false;
            } else {
                selectedBoolean = isSelected;
            }
            if (dirtyFlagsForSelected != 0L) {
                if (selectedBoolean) {
                    oldFlags |= 16L;
                } else {
                    oldFlags |= 8L;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE, so the action icon shows only for a selected
            // row.
            actionVisibility = selectedBoolean ? 0 : 8;
        }

        // Mask 6 picks up shortcut changes and the first-pass bit. With a null shortcut, the name,
        // URL and resource all stay null.
        long dirtyFlagsForShortcut = oldFlags & 6L;
        if (dirtyFlagsForShortcut != 0) {
            if (item != null) {
                itemName = item.getName();
                itemUrl = item.getUrl();
                itemRes = item.getImage();
            }
        }
        if ((oldFlags & 5L) != 0) {
            this.actionIcon.setVisibility(actionVisibility);
        }
        if (dirtyFlagsForShortcut != 0) {
            AppCompatImageView iconView = this.icon;
            // Example: a shortcut with a null image and a set URL loads from the URL. One with
            // both null, or with an empty URL, gets ic_add.
            if (itemRes != null) {
                iconView.setImageResource(itemRes);
            } else if (itemUrl != null && itemUrl.length() != 0) {
                // Loads the website icon in a newly launched coroutine.
                DefaultDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                MainDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
                SetImageIconSuspendLambda loadIcon = new SetImageIconSuspendLambda(iconView, itemUrl, null);
                StartMode start = StartMode.DEFAULT;
                // The main dispatcher is merged into an empty context. If the result is neither
                // the default dispatcher nor carries an interceptor, the default dispatcher is
                // added.
                ExecutionContext context = ContextMerging.newContext(EmptyExecutionContext.INSTANCE, mainDispatcher, true);
                DefaultDispatcher fallbackDispatcher = DispatcherHolder.defaultDispatcher;
                if (context != fallbackDispatcher && context.get(Interceptor.Key.INSTANCE) == null) {
                    context = context.plus(fallbackDispatcher);
                }
                LaunchedJob job;
                if (start.isLazy()) {
                    job = new LazyLaunchedJob(context, loadIcon);
                } else {
                    job = new LaunchedJob(context, true);
                }
                start.invoke(loadIcon, job, job);
            } else {
                iconView.setImageResource(R.drawable.ic_add);
            }
            // The title is set on every shortcut change, and to null when the shortcut is null.
            TextViewBindingAdapter.setText(this.titleText, itemName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 7 and 8 go through the typed setters, which notify listeners with the same ids.
        if (7 == variableId) {
            this.setSelected((Boolean) variable);
        } else if (8 == variableId) {
            this.setShortcut((Shortcut) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    @Override
    public final void setShortcut(Shortcut Shortcut) {
        this.shortcut = Shortcut;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(8);
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Resets the flags to bit 4 alone, which masks 5 and 6 both include, so the next pass
        // redraws visibility, icon and title.
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
