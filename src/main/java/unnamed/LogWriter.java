/*
 * Writes log messages to an Output; the base print writes each message as one line (message then
 * a newline).
 */
package unnamed;

public class LogWriter {
    public final Output output;

    public LogWriter(Output output) {
        this.output = output;
    }

    public void print(String message) {
        output.write(message + "\n");
    }
}
