/*
 * Builds a free-form speech recognition intent in the device's default language with a localized
 * prompt, then launches it from the WebActivity for a result. If no installed app can handle it, a
 * short toast says that speech input is unsupported.
 */
package webui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.speech.RecognizerIntent
import android.widget.Toast
import com.dorvetor.screenmirror.web.ui.WebActivity
import com.dorvetor.screenmirror.web.ui.widget.SearchView
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import java.util.Locale

// Starts the system speech recognizer for a voice search.
internal class VoiceSearchLauncher(private val activity: WebActivity): (SearchView) -> Unit {
  override fun invoke(searchView: SearchView) {
    Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
      putExtra(
        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
      )
      // The language is passed as a BCP 47 tag, such as "en-US".
      putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
      putExtra(RecognizerIntent.EXTRA_PROMPT, activity.getString(R.string.speech_prompt))
    }.also { intent ->
      try {
        // The recognizer's result goes back to the activity under request code 1001, so the
        // activity's result handling must check for that same number.
        activity.startActivityForResult(intent, 1001)
      } catch (e: ActivityNotFoundException) {
        Toast.makeText(
          activity.applicationContext,
          activity.getString(R.string.speech_not_supported),
          Toast.LENGTH_SHORT
        )
          .show()
      }
    }
  }
}
