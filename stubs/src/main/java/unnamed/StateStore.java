/*
 * Stand-in for DataStore's current-data holder: snapshot is the data now, set replaces it.
 */
package unnamed;

public class StateStore {
    private volatile Object data;

    public StateStore(Object initial) {
        data = initial;
    }

    public Object snapshot() {
        return data;
    }

    public void set(Object value) {
        data = value;
    }
}
