/*
 * Stand-in for the Compose text field's gap buffer under the name the composing-region command
 * casts to; TextBuffer is the buffer and implements it, adding nothing.
 */
package unnamed;

public interface Editable extends CharSequence {
}
