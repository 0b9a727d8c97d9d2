package w3;

import com.bumptech.glide.request.RequestListener;

/** A Glide request listener. */
public interface LoadListener<R> extends RequestListener<R> {
}
