/*
 * Provides seven shared Function1 instances whose kind picks the action in invoke: kinds 0, 1, 2
 * and 6 only cast or read their argument, 3 reads an int, 4 turns a value into a ComposeColor, and
 * 5 logs surface setup errors.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAction implements Function1 {
    public static final ConsumerAction IGNORE_EVENT = new ConsumerAction((byte) 0);
    public static final ConsumerAction IGNORE_VALUES = new ConsumerAction((byte) 1);
    public static final ConsumerAction IGNORE_MORE_VALUES = new ConsumerAction((byte) 2);
    public static final ConsumerAction DISCARD_INT = new ConsumerAction((byte) 3);
    public static final ConsumerAction TO_COLOR_VALUE = new ConsumerAction((byte) 4);
    public static final ConsumerAction LOG_SURFACE_ERROR = new ConsumerAction((byte) 5);
    public static final ConsumerAction DISCARD_ITEM = new ConsumerAction((byte) 6);
    public final byte kind;

    public ConsumerAction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        // Kinds 0, 1, 2 and 5 return Unit, while kind 3 and the default return null.
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                IgnorableEvent event = (IgnorableEvent) obj;
                return unit;
            case 1:
                float[] values = ((Matrix) obj).values;
                return unit;
            case 2:
                float[] moreValues = ((Matrix) obj).values;
                return unit;
            case 3:
                ((Number) obj).intValue();
                return null;
            case 4:
                // Boolean.FALSE maps to an unspecified color; any other value must be an Integer,
                // and a null argument fails at getClass() before the cast.
                if (Intrinsics.areEqual(obj, Boolean.FALSE)) {
                    return new ComposeColor(ComposeColor.UNSPECIFIED);
                }
                obj.getClass();
                return new ComposeColor(NullableSerializers.argbColor((Integer) obj));
            case 5:
                Throwable error = (Throwable) obj;
                // Nothing is logged for a null error, for a CancellationException, or when level
                // 6, the value of Log.ERROR, is not enabled for the empty tag.
                if (error != null && !(error instanceof CancellationException) && Logger.isLogLevelEnabled(6, "")) {
                    Log.e("", "Surface setup error!", error);
                }
                return unit;
            default:
                ImageRequest item = (ImageRequest) obj;
                return null;
        }
    }
}
