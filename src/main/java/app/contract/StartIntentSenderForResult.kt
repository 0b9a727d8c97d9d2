/*
 * Turns an IntentSenderRequest into an intent with a fixed action and carries the request as an
 * extra. The result code and intent come back unchanged inside an ActivityResult.
 */
package app.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

/**
 * An [ActivityResultContract] that wraps an [IntentSenderRequest] into the [Intent] to launch.
 */
public class StartIntentSenderForResult :
    ActivityResultContract<IntentSenderRequest, ActivityResult>() {

    override fun createIntent(
        context: Context,
        input: IntentSenderRequest
    ): Intent {
        // The request is stored under this key, so the handler of this action must read it from
        // the same key.
        return Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
            .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
