package i3;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/** Glide's pool of reusable arrays. */
public interface ResourcePool extends ArrayPool {
}
