/*
 * A panel part of a screen that composes itself; it adds nothing to SectionBlock.
 */
package unnamed;

public interface PanelBlock extends SectionBlock {
}
