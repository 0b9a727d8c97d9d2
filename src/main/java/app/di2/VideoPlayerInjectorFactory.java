/*
 * Checks that the argument is a non-null VideoPlayerActivity and throws ClassCastException or
 * NullPointerException if not. It then returns a VideoPlayerInjector over the same component.
 */
package app.di2;

import com.dorvetor.screenmirror.web.ui.player.VideoPlayerActivity;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class VideoPlayerInjectorFactory implements AndroidInjector.Factory {
  public final AppComponentImpl component;

  public VideoPlayerInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object activity) {
    Objects.requireNonNull((VideoPlayerActivity) activity);
    return new VideoPlayerInjector(component);
  }
}
