/*
 * Caches the first value a wrapped Provider returns, computing it at most once through
 * double-checked locking on volatile fields.
 */
package unnamed;

public final class ScopedProvider implements Provider {
  public static final Object UNINITIALIZED = new Object();
  public volatile Provider factory;
  public volatile Object value;

  /**
   * A provider that is already scoped is returned as is, so wrapping twice adds no second cache.
   */
  public static Provider wrapScoped(Provider delegate) {
    if (delegate instanceof ScopedProvider) {
      return delegate;
    }
    ScopedProvider result = new ScopedProvider();
    result.value = UNINITIALIZED;
    result.factory = delegate;
    return result;
  }

  @Override // unnamed.Provider
  public final Object get() {
    Object value = this.value;
    if (value == UNINITIALIZED) {
      synchronized (this) {
        value = this.value;
        if (value == UNINITIALIZED) {
          value = this.factory.get();
          Object oldValue = this.value;
          // A re-entrant get through a circular dependency may store a value first; a different
          // second value is an error.
          if (oldValue != UNINITIALIZED && oldValue != value) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + oldValue + " & " + value + ". This is likely due to a circular dependency.");
          }
          this.value = value;
          this.factory = null;
        }
      }
    }
    return value;
  }
}
