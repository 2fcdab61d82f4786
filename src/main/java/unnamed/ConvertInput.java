/*
 * The input a Converter turns into a ConversionResult.
 */
package unnamed;

public interface ConvertInput {
}
