package transport.logging;

import android.os.Build;
import android.util.Log;

import text.StringConcat;

/** Logger for TRuntime Android Transport. */
public final class TransportLogger {

  /** Logs a debug statement using TRuntime's logger. */
  public static void logDebug(String tag, String message, Object argument) {
    String tagName = buildTag(tag);
    // The level check comes first so String.format runs only when debug output is enabled for this
    // tag.
    if (Log.isLoggable(tagName, Log.DEBUG)) {
      Log.d(tagName, String.format(message, argument));
    }
  }

  /** Logs a debug statement using TRuntime's logger. */
  public static void logDebugVarargs(String tag, String message, Object... argument) {
    String tagName = buildTag(tag);
    if (Log.isLoggable(tagName, Log.DEBUG)) {
      Log.d(tagName, String.format(message, argument));
    }
  }

  /** Logs an info statement under the CctTransportBackend tag. */
  public static void logInfo(String message, Object argument) {
    String tagName = buildTag("CctTransportBackend");
    if (Log.isLoggable(tagName, Log.INFO)) {
      Log.i(tagName, String.format(message, argument));
    }
  }

  /** Logs an error statement using TRuntime's logger. */
  public static void logError(String tag, String message, Throwable throwable) {
    String tagName = buildTag(tag);
    if (Log.isLoggable(tagName, Log.ERROR)) {
      // Unlike the other methods, the message is logged as is and is not passed through
      // String.format.
      Log.e(tagName, message, throwable);
    }
  }

  public static String buildTag(String tag) {
    // Before API 26 the tag is cut to 23 characters.
    if (Build.VERSION.SDK_INT < 26) {
      // "TRuntime." takes 9 of the 23 characters, leaving 14 for the tag: "CctTransportBackend"
      // becomes "TRuntime.CctTransportBa".
      String tagName = StringConcat.concat("TRuntime.", tag);
      return tagName.length() > 23 ? tagName.substring(0, 23) : tagName;
    }
    return StringConcat.concat("TRuntime.", tag);
  }
}
