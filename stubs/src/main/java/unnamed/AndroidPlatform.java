/*
 * Stand-in for Firebase datatransport's ClientInfo.ClientType: the kind of client, with its number
 * in the logging protocol.
 */
package unnamed;

public enum AndroidPlatform {
    ANDROID_FIREBASE(23);

    public final int value;

    AndroidPlatform(int value) {
        this.value = value;
    }
}
