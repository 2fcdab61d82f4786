/*
 * A singleton State instance whose string form is "Active".
 */
package unnamed;

public final class ActiveState implements State {
  public static final ActiveState INSTANCE = new ActiveState();
  /** A presenter that is switched on. */
  public static final State ACTIVE = INSTANCE;
  /** A presenter that is switched off; its string form is "Inactive". */
  public static final State INACTIVE = new State() {
    @Override
    public String toString() {
      return "Inactive";
    }
  };

  @Override
  public final String toString() {
    return "Active";
  }
}
