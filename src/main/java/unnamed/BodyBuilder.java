/*
 * Small helpers: the check that a value cast to a function type takes that many arguments, the
 * entry that composes a ContentState, and of, which builds a JSON message body from pairs.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BodyBuilder {
    /**
     * Throws ClassCastException unless the value is null or has an invoke method with exactly
     * arity parameters (ActionCallback 0, Action 1, Screen 2, ...).
     */
    public static void checkArity(int arity, Object function) {
        if (function == null) {
            return;
        }
        for (Method method : function.getClass().getMethods()) {
            if (method.getName().equals("invoke") && method.getParameterCount() == arity) {
                return;
            }
        }
        throw new ClassCastException(function.getClass().getName() + " cannot be cast to a function of arity " + arity);
    }

    /** Composes the state's content. */
    public static void content(ContentState state, Composer composer, int changed) {
        state.content(composer, changed);
    }

    /** An empty request body: the JSON object {}. */
    public static kotlinx.serialization.json.JsonObject build() {
        return new kotlinx.serialization.json.JsonObject(new LinkedHashMap<>());
    }

    /** A JSON object of the (name, value) pairs in order, each value made JSON by JsonObjects.element. */
    public static JsonObjectValue of(Pair... pairs) {
        Map content = new LinkedHashMap<>();
        for (Pair pair : pairs) {
            content.put(pair.first, JsonObjects.element(pair.second));
        }
        return new JsonObjectValue(content);
    }
}
