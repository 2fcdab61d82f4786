/*
 * Stand-in for Firebase's FieldDescriptor: the name of a field an ObjectEncoder writes.
 */
package unnamed;

/**
 * Names a field by its name alone, which decides equality, hashing and toString.
 */
public final class FieldDescriptor {
    public final String name;

    private FieldDescriptor(String name) {
        this.name = name;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldDescriptor && ((FieldDescriptor) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
