/*
 * Encodes a client info object into two named fields: a fixed client type constant and its Android
 * client info.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldDescriptor clientTypeKey = FieldDescriptor.of("clientType");
    public static final FieldDescriptor androidClientInfoKey = FieldDescriptor.of("androidClientInfo");

    @Override
    public void encode(Object o, Object o2) throws IOException {
        ClientInfoSource clientInfoSource = (ClientInfoSource) o;
        EncodingContext dataEncoderContext = (EncodingContext) o2;
        // Both arguments are cast without checks, so only a ClientInfoImpl with an EncodingContext
        // is accepted and anything else throws ClassCastException.
        ClientInfoImpl clientInfo = (ClientInfoImpl) clientInfoSource;
        dataEncoderContext.add(clientTypeKey, AndroidPlatform.ANDROID_FIREBASE);
        dataEncoderContext.add(androidClientInfoKey, clientInfo.androidClientInfo);
    }
}
