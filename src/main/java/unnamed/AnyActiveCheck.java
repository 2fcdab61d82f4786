/*
 * Reports, as a boxed Boolean, whether any CallSession in the held list is active. Both variant
 * values run the same scan, which stops at the first active session and yields false for an empty
 * list.
 */
package unnamed;

import java.util.ArrayList;

public final class AnyActiveCheck implements BooleanCheck {
  public final byte variant;
  /**
   * Held by reference, so each check sees the list's contents at call time rather than at
   * construction.
   */
  public final ArrayList sessions;

  public AnyActiveCheck(ArrayList arrayList, byte b) {
    this.variant = b;
    this.sessions = arrayList;
  }

  @Override // unnamed.BooleanPredicate
  public final Object hasActiveItem() {
    switch (variant) {
      case 0:
        ArrayList arrayList = this.sessions;
        boolean z = false;
        if (!arrayList.isEmpty()) {
          int size = arrayList.size();
          for (int i = 0; i < size; i++) {
            if (((CallSession) arrayList.get(i)).isActive()) {
              z = true;
              break;
            }
          }
        }
        return Boolean.valueOf(z);
      default:
        ArrayList arrayList2 = this.sessions;
        boolean z2 = false;
        if (!arrayList2.isEmpty()) {
          int size2 = arrayList2.size();
          for (int i2 = 0; i2 < size2; i2++) {
            if (((CallSession) arrayList2.get(i2)).isActive()) {
              z2 = true;
              break;
            }
          }
        }
        return Boolean.valueOf(z2);
    }
  }
}
