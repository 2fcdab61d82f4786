/*
 * Stand-in for the Compose ColumnScope as the settings sections hand it to their content lambdas;
 * ColumnScopeImpl is one.
 */
package unnamed;

public interface SectionScope {
}
