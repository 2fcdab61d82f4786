/*
 * The state of a SelectBuilder once a clause has been selected: which value it delivered.
 */
package unnamed;

public final class ReadyState {
    public final Object value;

    public ReadyState(Object value) {
        this.value = value;
    }
}
