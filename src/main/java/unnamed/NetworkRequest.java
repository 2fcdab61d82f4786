/*
 * Immutable request value holding url, method, headers and extras, compared field by field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkRequest {
    public final String url;
    public final String method;
    public final NetworkHeaders headers;
    public final Extras extras;

    public NetworkRequest(String url, String method, NetworkHeaders headers, Extras extras) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // url and headers are compared with equals, method and extras through Intrinsics.areEqual; all four must
        // match.
        if(other instanceof NetworkRequest && this.url.equals(((NetworkRequest)other).url) && Intrinsics.areEqual(this.method, ((NetworkRequest)other).method) && this.headers.equals(((NetworkRequest)other).headers) && Intrinsics.areEqual(this.extras, ((NetworkRequest)other).extras)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from url.hashCode() * 31 and folds in method with ResourceUtils.hashString. It
        // then adds headers.map and multiplies by 961 (31 squared) before adding extras.map. url,
        // headers and extras must be non-null or this throws.
        int hash = ResourceUtils.hashString(this.method, this.url.hashCode() * 0x1F, 0x1F);
        int combined = (this.headers.map.hashCode() + hash) * 961;
        return this.extras.map.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The output always contains the fixed text body=null.
        return ContextRestorer.newBuilder("NetworkRequest(url=", this.url, ", method=", this.method, ", headers=").append(this.headers).append(", body=null, extras=").append(this.extras).append(")").toString();
    }
}
