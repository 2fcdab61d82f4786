/*
 * The user's contact link as the server gives it (GET /api/v1/me/contact-link): the link to share
 * ("url") and its code ("code"), which a lookup sends as link_code.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ContactLink {
    public static final Serializers Companion = new Serializers();

    public final String url;
    public final String code;

    public ContactLink(String url, String code) {
        this.url = url;
        this.code = code;
    }

    /** The companion object: the serializer of the class. */
    public static final class Serializers {
        private final ResponseSerializer<ContactLink> reader = new ResponseSerializer<>("ContactLink",
                o -> new ContactLink(ResponseSerializer.text(o, "url"), ResponseSerializer.text(o, "code")));

        /** Reads a contact link reply; the app only reads them. */
        public DeserializationStrategy serializer() {
            return new DeserializationStrategy() {
                @Override
                public SerialDescriptor getDescriptor() {
                    return reader.getDescriptor();
                }

                @Override
                public Object deserialize(Decoder decoder) {
                    return reader.deserialize(decoder);
                }

                @Override
                public void serialize(Encoder encoder, Object value) {
                    throw new UnsupportedOperationException("ContactLink is only read from the server");
                }
            };
        }
    }
}
