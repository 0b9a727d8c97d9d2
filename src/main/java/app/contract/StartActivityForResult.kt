package app.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

/**
 * An [ActivityResultContract] that allows the caller to be explicit
 * about the particular [Intent] that should be launched.
 */
public class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {

    /**
     * The caller's intent is launched unchanged, with its own action, extras and flags.
     */
    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    /**
     * The result code and data are passed through without interpretation.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
