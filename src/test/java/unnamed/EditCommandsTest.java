/*
 * Drives the edit commands on a TextEditBuffer and reads its text and packed selection afterwards,
 * then sorts call participants and names with SortComparator to pin the orderings the list views
 * rely on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The rules of the edit commands that typing into a field goes through, and the list orderings. */
public class EditCommandsTest {
    @Test
    public void deleteSurroundingTextNeverSplitsASurrogatePairAndClampsToTheText() {
        // "a", an emoji (two chars), "bc"; the cursor stands after the emoji.
        TextEditBuffer buffer = new TextEditBuffer("a\uD83D\uDE00bc", TextRanges.pack(3, 3));
        // The cursor at 3 sits just after the pair at indices 1 and 2, so deleting one before must
        // take both halves. The asserted "a" shows that. Ten after is more than the two chars "bc"
        // left, so it is cut down to them.
        new DeleteSurroundingTextCommand(1, 10).invoke(buffer);
        assertEquals("a", buffer.text.toString());
        assertEquals(TextRanges.pack(1, 1), buffer.selection);
    }

    @Test
    public void setSelectionOrdersAndClampsItsEnds() {
        TextEditBuffer buffer = new TextEditBuffer("hello", TextRanges.pack(0, 0));
        // With "hello", -2 is raised to 0 and 10 is lowered to 5, and the reversed pair comes out
        // as (0, 5).
        new SetSelectionCommand(10, -2).applyTo(buffer);
        assertEquals(TextRanges.pack(0, 5), buffer.selection);
        new SetSelectionCommand(4, 2).applyTo(buffer);
        assertEquals(TextRanges.pack(2, 4), buffer.selection);
    }

    @Test
    public void participantsSortJoinedThenRingingAndNamesIgnoreCase() {
        java.util.List<CallParticipantState> members = new java.util.ArrayList<>();
        for (String state : new String[]{"left", "ringing", "joined"}) {
            members.add(new CallParticipantState(new NamedItem(state), state, false));
        }
        // Built with 12, the comparator must put "joined" first and "ringing" second. Where "left"
        // lands is not checked.
        members.sort(new SortComparator((byte) 12));
        assertEquals("joined", members.get(0).state);
        assertEquals("ringing", members.get(1).state);
        SortComparator byName = new SortComparator((byte) 7);
        assertEquals(0, byName.compare(new NamedItem("Beta"), new NamedItem("beta")));
        // A case-sensitive comparison would put "Beta" first, because 'B' is 66 and 'a' is 97. The
        // comparator built with 7 must ignore case.
        assertEquals(true, byName.compare(new NamedItem("alpha"), new NamedItem("Beta")) < 0);
    }
}
