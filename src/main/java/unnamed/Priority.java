/*
 * Three priority constants, in ordinal order DEFAULT, VERY_LOW, then HIGHEST.
 */
package unnamed;

public enum Priority {
   DEFAULT,
   VERY_LOW,
   HIGHEST
}
