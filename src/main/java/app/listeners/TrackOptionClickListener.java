package app.listeners;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

/** Applies the clicked option unless it is already selected, then closes the popup. */
public final class TrackOptionClickListener implements View.OnClickListener {
  public final StyledPlayerControlView.d_2 option;
  public final int index;

  public TrackOptionClickListener(StyledPlayerControlView.d_2 option, int index) {
    this.option = option;
    this.index = index;
  }

  @Override
  public final void onClick(View v) {
    // Clicking the index that is already selected applies nothing, but the popup still closes.
    if (index != option.f) {
      StyledPlayerControlView.b(option.this$0, option.e[index]);
    }
    option.this$0.M0.dismiss();
  }
}
