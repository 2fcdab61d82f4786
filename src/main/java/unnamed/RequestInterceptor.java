/*
 * What a request runs through before it is executed; taken from the request defaults.
 */
package unnamed;

public interface RequestInterceptor {
}
