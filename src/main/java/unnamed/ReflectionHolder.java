/*
 * Holds one ReflectionFactory chosen at class load: the full Kotlin reflection implementation when
 * it can be loaded and instantiated, otherwise a plain ReflectionFactory.
 */
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

public abstract class ReflectionHolder {
    public static final ReflectionFactory factory;

    static
    {
        ReflectionFactory impl = null;
        try
        {
            impl = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        }
        catch (ClassCastException
               | ClassNotFoundException
               | InstantiationException
               | IllegalAccessException e)
        {
        }

        // Reached when any listed failure was caught, so factory is never null.
        if (impl == null)
        {
            impl = new ReflectionFactory();
        }
        factory = impl;
    }

    public static final KClassImpl createKotlinClass(Class jClass)
    {
        return new KClassImpl(jClass);
    }
}
