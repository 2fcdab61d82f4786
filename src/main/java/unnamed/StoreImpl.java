/*
 * Descriptor of a list (kotlinx's ArrayListClassDesc): one element slot per index, each described
 * by the element descriptor; element names are the indices as text.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

public final class StoreImpl implements ElementDescriptor {
    public final ElementDescriptor elementDescriptor;

    public StoreImpl(ElementDescriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public String getSerialName() {
        return "kotlin.collections.ArrayList";
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.LIST.INSTANCE;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public List<Annotation> getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public int getElementsCount() {
        // The count is 1 although any non-negative index is accepted below, because every list
        // position is described by the one element descriptor.
        return 1;
    }

    @Override
    public String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        try {
            // Element names are indices as text, so "3" maps back to 3. A name that is not a
            // number, such as "x", becomes an IllegalArgumentException naming it instead of a
            // NumberFormatException.
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    @Override
    public boolean isElementOptional(int index) {
        // Only negative indices are rejected; index 5 passes even though the count is 1, since all
        // positions share one element.
        checkIndex(index);
        return false;
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        checkIndex(index);
        return Collections.emptyList();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        checkIndex(index);
        return elementDescriptor;
    }

    private void checkIndex(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + getSerialName() + " expects only non-negative indices");
        }
    }

    @Override
    public boolean equals(Object other) {
        // Equality looks only at the element descriptor, because the serial name is the same
        // constant for every instance.
        return other instanceof StoreImpl && elementDescriptor.equals(((StoreImpl) other).elementDescriptor);
    }

    @Override
    public int hashCode() {
        // Mixing in the constant serial name keeps the hash consistent with equals, which compares
        // only the element descriptor.
        return elementDescriptor.hashCode() * 31 + getSerialName().hashCode();
    }

    @Override
    public String toString() {
        // The result looks like kotlin.collections.ArrayList(element), with the element
        // descriptor's own text inside the parentheses.
        return getSerialName() + "(" + elementDescriptor + ")";
    }
}
