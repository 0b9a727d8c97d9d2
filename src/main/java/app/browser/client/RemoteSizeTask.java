/*
 * Finds the size of a remote file by opening a connection to its URL. It reports the content
 * length to the task emitter and then completes; any exception from building the URL or connecting
 * is passed to fail instead.
 */
package app.browser.client;

import java.net.URL;
import java.net.URLConnection;

import tasks.Emitter;
import tasks.RealEmitter;
import tasks.Task;

public final class RemoteSizeTask implements Task.Callback {
    public final String remoteFileUrl;

    public RemoteSizeTask(String remoteFileUrl) {
        this.remoteFileUrl = remoteFileUrl;
    }

    @Override
    public void subscribe(Object rawEmitter) {
        // The cast sits outside the try, so an emitter that is not a RealEmitter throws
        // ClassCastException to the caller rather than reaching fail.
        Emitter emitter = (RealEmitter) rawEmitter;
        try {
            URL pageUrl = new URL(this.remoteFileUrl);
            URLConnection urlConnection = pageUrl.openConnection();

            urlConnection.connect();
            // URLConnection reports -1 when the length is unknown or larger than an int can hold,
            // and that -1 is emitted as the size.
            emitter.setSize(urlConnection.getContentLength());
            emitter.complete();

        } catch (Exception ex) {
            emitter.fail(ex);
        }
    }
}
