/*
 * Loads the picture at a picked URI, as a suspend lambda (scope, continuation): loading is true
 * while it reads, then image holds the decoded Bitmap, or error the reason it could not be read.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Runs from start to finish in one call and never suspends. invoke builds a fresh copy bound to
 * the given continuation and runs invokeSuspend on it. The load sets the three states in order,
 * and the try-with-resources closes the stream it opened.
 */
public final class UriLoadAction extends SuspendLambda implements Screen {
    public final Context context;
    public final Uri uri;
    public final MutableState loading;
    public final MutableState image;
    public final MutableState error;

    public UriLoadAction(Context context, Uri uri, MutableState loading, MutableState image, MutableState error, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.uri = uri;
        this.loading = loading;
        this.image = image;
        this.error = error;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new UriLoadAction(context, uri, loading, image, error, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        loading.setValue(true);
        // Clears a message left by an earlier load, so a success shows no stale error.
        error.setValue(null);
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // A null stream from the resolver and data BitmapFactory cannot decode both give null
            // here, so both lead to the same message.
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                // image is left unchanged, so it keeps any earlier bitmap.
                error.setValue("Not a picture: " + uri);
            } else {
                image.setValue(bitmap);
            }
        } catch (IOException | SecurityException e) {
            // String.valueOf turns a null message into the text "null", so error still becomes
            // non-null.
            error.setValue(String.valueOf(e.getMessage()));
        } finally {
            // In finally, so loading goes back to false even when an exception not caught here
            // passes through.
            loading.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
