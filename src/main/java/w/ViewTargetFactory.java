package w;

import com.bumptech.glide.request.target.ImageViewTargetFactory;

/** Builds Glide's image view targets. */
public class ViewTargetFactory extends ImageViewTargetFactory {
}
