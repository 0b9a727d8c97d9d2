/*
 * Turns OkHttp responses into the networking library's result types. decodeBitmap reads the whole
 * body and decodes it, reporting an undecodable body as a parse error. getServerError copies a
 * failed response's body text and status code into the given ANError. dispatchProgress hands a
 * progress snapshot to the main-thread executor.
 */
package media.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import bufferio.BufferIo;
import bufferio.BufferedSourceImpl;

import com.androidnetworking.error.ANError;

import okhttp3.Response;

import java.io.IOException;
import java.util.Objects;

import com.androidnetworking.common.ANRequest;
import netcommon.NetworkResponse;

import netcore.Core;

public final class ResponseParser {

    public static NetworkResponse decodeBitmap(Response response) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Starts empty, so if reading fails the decoder gets zero bytes, returns null, and the
        // parse-error path is taken.
        byte[] bytes = new byte[0];
        try {
            BufferedSourceImpl bufferedSource = (BufferedSourceImpl) BufferIo.buffer(response.body().source());
            // Drains the entire source into the buffer before reading it as one byte array.
            bufferedSource.buffer.writeAll(bufferedSource.source);
            bytes = bufferedSource.buffer.readByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }

        options.inPreferredConfig = null;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        // A body the decoder cannot read becomes an ANError with code 0 and detail "parseError".
        if (bitmap == null) {
            ANError error = new ANError(response);
            error.setErrorCode(0);
            error.setErrorDetail("parseError");
            return new NetworkResponse(error);
        }

        return new NetworkResponse(bitmap);
    }


    public static ANError getServerError(ANError error, ANRequest request, int responseCode) {
        Objects.requireNonNull(request);
        try {
            // Each link is checked so that a missing response or body skips the read. Any
            // exception while reading is printed and ignored, and the code and detail are still
            // set on the same error object, which is returned.
            if ((error.getResponse() != null) && (error.getResponse().body() != null) && (error.getResponse().body().source() != null)) {
                error.setErrorBody(((BufferedSourceImpl) BufferIo.buffer(error.getResponse().body().source())).readUtf8());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        error.setErrorCode(responseCode);
        error.setErrorDetail("responseFromServerError");
        return error;
    }


    public static void dispatchProgress(long bytesRead, long bytesTotal, long sampleTime) {
        // Only queues the runnable, so nothing runs on the calling thread.
        Core.getInstance().executorSupplier.mainThreadExecutor.execute(new CompletionRunnable(bytesRead, bytesTotal, sampleTime));
    }
}
