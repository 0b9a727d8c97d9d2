package app.contract

import android.content.Context
import android.content.Intent

/**
 * Defines a typed contract between an input type and an output type:
 * how an input is turned into the [Intent] to launch, and how the
 * launched call's result is parsed into the output.
 *
 * @param I type of the input required to launch
 * @param O type of the output that will be returned from [parseResult]
 */
public abstract class ActivityResultContract<I, O> {
    /**
     * Creates the [Intent] that will be launched for the given input.
     *
     * @param context the [Context] that will be used in the launching of the intent
     * @param input the [I] to launch with
     *
     * @return the new [Intent] that will be launched to perform the
     * operation.
     */
    public abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Parses the result of the launched call.
     */
    public abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Provides a mechanism to return a result without launching.
     *
     * @param context the [Context] that will be used in the synchronous
     * result determination.
     * @param input the [I] to launch with
     *
     * @return a [SynchronousResult] containing the [O] signaling a
     * synchronous result is available or `null` indicating the need to launch the
     * intent.
     */
    public open fun getSynchronousResult(
        context: Context,
        input: I
    ): SynchronousResult<O>? {
        // Returning null tells the caller that no result is ready, so the intent from createIntent
        // is launched. Subclasses override this to answer without launching; the SynchronousResult
        // wrapper keeps a null output distinct from this no-result case.
        return null
    }

    /**
     * A wrapper class for synchronous results that allows to differentiate
     * between a null [O] and no synchronous result being available.
     */
    public class SynchronousResult<T> internal constructor(@JvmField public val value: T)
}
