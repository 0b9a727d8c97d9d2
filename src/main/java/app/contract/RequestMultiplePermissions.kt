/*
 * Maps an array of permission names to a map of name to granted flag. When every name is already
 * held, the answer comes back without launching. Otherwise the request intent carries the names in
 * an extra, and the name and grant-result arrays of the returned intent are paired back up.
 */
package app.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager

/**
 * An [ActivityResultContract] that handles requesting multiple permissions.
 */
public class RequestMultiplePermissions : ActivityResultContract<Array<String>,
        Map<String, Boolean>>() {

    override fun createIntent(context: Context, input: Array<String>): Intent {
        return createIntent(input)
    }

    override fun getSynchronousResult(
        context: Context,
        input: Array<String>
    ): ActivityResultContract.SynchronousResult<Map<String, Boolean>>? {
        // Asking for no permissions gives an empty map at once, so nothing is launched.
        if (input.isEmpty()) {
            return SynchronousResult(emptyMap())
        }
        var allGranted = true
        // Stops at the first permission not held, since one denial is enough to need a launch.
        for (p in input) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false
                break
            }
        }
        return if (allGranted) {
            // LinkedHashMap keeps the input order, and a name repeated in the input appears once.
            val statuses: MutableMap<String, Boolean> = LinkedHashMap()
            for (p in input) {
                statuses[p] = true
            }
            SynchronousResult(statuses)
        } else {
            null
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        // A failed or cancelled result, a missing intent or a missing array each give an empty
        // map, not an error.
        if (resultCode != Activity.RESULT_OK) {
            return mapOf()
        }

        if (intent == null) {
            return mapOf()
        }

        val permissions = intent.getStringArrayExtra(
            "androidx.activity.result.contract.extra.PERMISSIONS"
        )
        val grantResults = intent.getIntArrayExtra(
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
        )

        if (grantResults == null || permissions == null) {
            return emptyMap()
        }

        // zip pairs the two arrays by position and stops at the shorter one. For example, names
        // [A, B] with results [PERMISSION_GRANTED, PERMISSION_DENIED] give {A=true, B=false}, and
        // a repeated name keeps its last flag.
        return permissions.toList().zip(grantResults.map { it == PackageManager.PERMISSION_GRANTED }).toMap()
    }

    companion object {
        internal fun createIntent(input: Array<String>): Intent {
            return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
        }
    }
}
