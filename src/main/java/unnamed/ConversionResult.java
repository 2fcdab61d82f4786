/*
 * The result a Converter produces from a ConvertInput.
 */
package unnamed;

public interface ConversionResult {
}
