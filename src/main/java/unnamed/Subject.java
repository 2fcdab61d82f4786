/*
 * What a long-running job remembers between its runs (like DataHolder): value is whatever the job
 * last decided, null before its first run.
 */
package unnamed;

public final class Subject {
    public Object value;
}
