/*
 * A screen part of a screen that composes itself; it adds nothing to SectionBlock.
 */
package unnamed;

public interface ScreenBlock extends SectionBlock {
}
