/*
 * Each invoke builds a fresh TextFieldModel with empty text and the stored duration value. Its
 * undo tracker wraps a new history made from two empty entry lists and 100.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class LongValueProvider implements ActionCallback {
   public final long durationMillis;

   public LongValueProvider(long durationMillis) {
      this.durationMillis = durationMillis;
   }

   @Override
   public final Object invoke() {
      EmptyList entries = EmptyList.INSTANCE;
      UndoHistory history = new UndoHistory(entries, entries, 100);
      UndoTracker tracker = new UndoTracker(null, history);
      long value = this.durationMillis;
      return new TextFieldModel("", value, tracker);
   }
}
