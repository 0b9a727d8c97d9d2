package media.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import bufferio.BufferIo;
import bufferio.BufferedSourceImpl;

import com.androidnetworking.error.ANError;

import http.Response;

import java.io.IOException;
import java.util.Objects;

import netcommon.NetworkRequest;
import netcommon.NetworkResponse;

import netcore.Core;

public final class ResponseParser {

    public static NetworkResponse decodeBitmap(Response paramResponse) {
        BitmapFactory.Options localOptions = new BitmapFactory.Options();
        byte[] arrayOfByte = new byte[0];
        try {
            // The whole body is read into memory. On IOException the array stays empty, so
            // decoding fails and a parse error is returned.
            BufferedSourceImpl bufferedSource = (BufferedSourceImpl) BufferIo.buffer(paramResponse.body.source());
            bufferedSource.buffer.writeAll(bufferedSource.source);
            arrayOfByte = bufferedSource.buffer.readByteArray();
        } catch (IOException localIOException) {
            localIOException.printStackTrace();
        }

        // A null config lets BitmapFactory pick the bitmap format.
        localOptions.inPreferredConfig = null;
        Bitmap localBitmap = BitmapFactory.decodeByteArray(arrayOfByte, 0, arrayOfByte.length, localOptions);
        // A body that does not decode gives an error response instead of throwing.
        if (localBitmap == null) {
            ANError localANError = new ANError(paramResponse);
            localANError.d(0);
            localANError.e("parseError");
            return new NetworkResponse(localANError);
        }

        return new NetworkResponse(localBitmap);
    }


    /**
     * request must be non-null. The body is read as UTF-8 only when it exists. Read failures are
     * only printed, and the error is still returned with responseCode.
     */
    public static ANError getServerError(ANError paramANError, NetworkRequest request, int responseCode) {
        Objects.requireNonNull(request);
        try {
            if ((paramANError.b() != null) && (paramANError.b().body != null) && (paramANError.b().body.source() != null)) {
                paramANError.c(((BufferedSourceImpl) BufferIo.buffer(paramANError.b().body.source())).readUtf8());
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        paramANError.d(responseCode);
        paramANError.e("responseFromServerError");
        return paramANError;
    }


    public static void dispatchProgress(long bytesRead, long bytesTotal, long sampleTime) {
        // The runnable is posted to the main-thread executor.
        Core.getInstance().executorSupplier.mainThreadExecutor.execute(new CompletionRunnable(bytesRead, bytesTotal, sampleTime));
    }
}
