package w3;

import com.bumptech.glide.request.RequestOptions;

/** Glide's default request options. */
public class LoadSettings extends RequestOptions {
}
