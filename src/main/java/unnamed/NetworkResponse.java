/*
 * A value holder with a code, two millisecond timestamps, headers, an optional body and a
 * delegate. It is compared, hashed and printed field by field.
 */
package unnamed;

public final class NetworkResponse {
  public final int code;
  public final long requestMillis;
  public final long responseMillis;
  public final NetworkHeaders headers;
  public final NetworkResponseBody body;
  public final Object delegate;

  public NetworkResponse(int code, long requestMillis, long responseMillis, NetworkHeaders headers, NetworkResponseBody body, Object delegate) {
    this.code = code;
    this.requestMillis = requestMillis;
    this.responseMillis = responseMillis;
    this.headers = headers;
    this.body = body;
    this.delegate = delegate;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof NetworkResponse)) {
      return false;
    } else {
      NetworkResponse networkResponse = (NetworkResponse)other;
      // Fields are compared in declaration order, primitives first. headers, body and delegate go
      // through StringsEq.equal.
      if (this.code != networkResponse.code) {
        return false;
      } else if (this.requestMillis != networkResponse.requestMillis) {
        return false;
      } else if (this.responseMillis != networkResponse.responseMillis) {
        return false;
      } else if (!StringsEq.equal(this.headers, networkResponse.headers)) {
        return false;
      } else if (!StringsEq.equal(this.body, networkResponse.body)) {
        return false;
      } else {
        return StringsEq.equal(this.delegate, networkResponse.delegate);
      }
    }
  }

  @Override
  public final int hashCode() {
    // The hash folds fields with the usual 31 multiplier: each field's hash is added and the total
    // multiplied by 31, except after the last field.
    int result = this.code * 31;
    result = ContextRestorer.combine(this.requestMillis, result, 31);
    result = ContextRestorer.combine(this.responseMillis, result, 31);
    // headers contributes its map's hash without a null check, while body and delegate contribute
    // 0 when null.
    result = (this.headers.map.hashCode() + result) * 31;
    NetworkResponseBody responseBody = this.body;
    // Only the body's source takes part, so bodies with equal sources hash alike.
    result = (result + (responseBody == null ? 0 : responseBody.source.hashCode())) * 31;
    Object responseDelegate = this.delegate;
    return result + (responseDelegate != null ? responseDelegate.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "NetworkResponse(code=" + this.code + ", requestMillis=" + this.requestMillis + ", responseMillis=" + this.responseMillis + ", headers=" + this.headers + ", body=" + this.body + ", delegate=" + this.delegate + ')';
  }
}
