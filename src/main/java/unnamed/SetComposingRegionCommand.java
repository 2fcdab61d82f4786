/*
 * Edit command that replaces any composing region in a SelectionBuilder with one from start to
 * end, clamped to the text.
 */
package unnamed;

public final class SetComposingRegionCommand implements SelectionCommand {
   public final int start;
   public final int end;

   public SetComposingRegionCommand(int start, int end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public final void applyTo(SelectionBuilder builder) {
      // A selectionStart of -1 means there is no region. An existing region is cleared first, so a
      // command whose clamped ends are equal only removes the region.
      boolean hasComposition = builder.selectionStart != -1;
      Editable text = (Editable) builder.editable;
      if (hasComposition) {
         builder.selectionStart = -1;
         builder.selectionEnd = -1;
      }

      int newStart = MathUtils.coerceIn(this.start, 0, text.length());
      int newEnd = MathUtils.coerceIn(this.end, 0, text.length());
      // The ends may come in either order: with text length 5, start 7 and end 2 clamp to 5 and 2,
      // which gives select(2, 5).
      if (newStart != newEnd) {
         if (newStart < newEnd) {
            builder.select(newStart, newEnd);
         } else {
            builder.select(newEnd, newStart);
         }
      }

   }

   @Override
   public final int hashCode() {
      return this.start * 31 + this.end;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof SetComposingRegionCommand)) return false;
      SetComposingRegionCommand command = (SetComposingRegionCommand)other;
      if (this.start != command.start) return false;
      if (this.end != command.end) return false;
      return true;
   }

   @Override
   public final String toString() {
      return ResourceUtils.concatFive("SetComposingRegionCommand(start=", this.start, ", end=", this.end, ")");
   }
}
