/*
 * Kotlin class reference for one Java class.
 */
package unnamed;

public final class KClassImpl {
    public final Class jClass;

    public KClassImpl(Class jClass) {
        this.jClass = jClass;
    }
}
