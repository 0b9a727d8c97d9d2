/*
 * Dialog click listener for an HTTP authentication prompt. It answers the WebView's
 * HttpAuthHandler with the credentials typed into two fields, then writes a log line through the
 * tab's logger. The text is read at click time, not when the listener is built.
 */
package app.browser.client;

import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;
import android.widget.EditText;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

/**
 * Answers an HTTP auth challenge with the username and password read from the two fields at click
 * time, each passed through StringsKt.trim.
 */
public final class HttpAuthClickListener implements DialogInterface.OnClickListener {

    public final EditText usernameField;
    public final EditText passwordField;
    public final HttpAuthHandler handler;
    public final BrowserWebClient tab;

    public HttpAuthClickListener(EditText usernameField, EditText passwordField, HttpAuthHandler handler, BrowserWebClient tab) {
        this.usernameField = usernameField;
        this.passwordField = passwordField;
        this.handler = handler;
        this.tab = tab;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        String username = usernameField.getText().toString();
        String password = passwordField.getText().toString();
        // Trimming removes whitespace only at the ends, so " user " becomes "user" and inner
        // spaces stay. The handler proceeds before the logger check, so the credentials are sent
        // even if the log step then throws.
        handler.proceed(StringsKt.trim(username).toString(), StringsKt.trim(password).toString());
        AppLogger logger = tab.logger;
        // logger is a late-set property. If it is still null, a Kotlin
        // UninitializedPropertyAccessException naming logger is thrown, and the throw null after
        // it only satisfies the compiler.
        if (logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
        logger.log("LightningWebClient", "Attempting HTTP Authentication");
    }
}
