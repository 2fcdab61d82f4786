/*
 * The app's shared JSON format. Unknown members are ignored by every serializer.
 */
package unnamed;

public final class Serializers {
    public static final JsonValueFormat json = new JsonValueFormat();
}
