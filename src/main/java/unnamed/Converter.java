/*
 * Single-method contract turning a ConvertInput into a ConversionResult.
 */
package unnamed;

public interface Converter {
   ConversionResult convert(ConvertInput input);
}
