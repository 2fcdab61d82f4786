/*
 * Sends a picture the user took as their profile photo: the bitmap goes to the server as a JPEG
 * (base64 in a JSON body, POST /api/v1/photo) and, once the server took it, the screen's pending
 * picture state is cleared. A suspend function of its continuation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SendPictureJob extends SuspendLambda implements Action {
    /** The JPEG quality the picture is sent with. */
    public static final int JPEG_QUALITY = 90;

    public final SessionRepository repository;
    public final Bitmap bitmap;
    /** The picture waiting to be sent, as the screen shows it; null once sent. */
    public final MutableState pending;
    /** 0 at the start, 1 while the request runs. */
    public int label;

    public SendPictureJob(SessionRepository repository, Bitmap bitmap, MutableState pending, Continuation completion) {
        super(1, completion);
        this.repository = repository;
        this.bitmap = bitmap;
        this.pending = pending;
    }

    @Override
    public Object invoke(Object continuation) {
        return new SendPictureJob(repository, bitmap, pending, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, jpeg);
            String image = Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP);
            result = repository.createApiClient().call("POST", "/api/v1/photo",
                    JsonBodies.objectOf(new Pair("image", image)), true, this);
            if (result == CoroutineState.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        pending.setValue(null);
        return Unit.INSTANCE;
    }
}
