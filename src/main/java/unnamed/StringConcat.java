/*
 * Joins a fixed number of parts into one string.
 */
package unnamed;

public final class StringConcat {
    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat5(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
