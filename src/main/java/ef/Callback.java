package ef;

import kotlin.jvm.functions.Function1;

/** A one-argument callback (Kotlin's Function1 under the name the coroutine copy uses). */
public interface Callback extends Function1 {
}
