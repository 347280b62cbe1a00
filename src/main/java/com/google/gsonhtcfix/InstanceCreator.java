package com.google.gsonhtcfix;

import java.lang.reflect.Type;

/**
 * <p>Interface that can create instances of a class of both generic and
 * non-generic types. This can be registered with Gson to bypass the usual
 * reflection-based instantiation, and handed an instance instead.</p>
 *
 * <p><b>Note that this interface does not create instances for arbitrary classes</b>. It only
 * creates instances for the specific generic type supplied; any usage of this
 * will cause only instances of that parameterization of the generic type to be
 * created.<br>
 * <br>
 * You should use <strong>this interface if the type you are dealing with is a
 * generic type</strong> (does not apply if a generic type has been instantiated
 * with a particular set of parameters). To avoid the class cast exceptions,
 * make sure that all the fields of generic type have been assigned values
 * during object construction.</p>
 *
 * <p>For example,
 * here is an instance creator for MyList (a custom implementation of a list) {@code
 * <String>} (which implies {@code MyList<String>.class} type):</p>
 * <pre>
 * private class MyListInstanceCreator implements InstanceCreator&lt;MyList&lt;Foo&gt;&gt; {
 *
 *   // We are creating an instance of MyList&lt;Foo&gt; type, so the parameter type is
 *   // of that type. If you are creating an instance of a non-generic type, use
 *   // Class&lt;? extends T&gt; instead
 *   {@literal @}Override
 *   public MyList&lt;Foo&gt; createInstance(Type type) {
 *     // Since the type is of the form MyList&lt;Foo&gt;, we can cast it
 *     ParameterizedType pt = (ParameterizedType) type;
 *
 *     // Since the type is generic, we know that we have one and only one type variable
 *     // associated with this type (i.e., 'Foo')
 *     Type mType = pt.getActualTypeArguments()[0];
 *
 *     // mType is now the Foo Type. We can use this information to create an instance
 *     // of MyList&lt;Foo&gt;, but right now we are not doing that.
 *     return new MyListImpl&lt;Foo&gt;();
 *   }
 * }
 * </pre>
 *
 * @param <T> the type of object that this creator knows how to instantiate
 */
public interface InstanceCreator<T> {

  /**
   * @param type The parameterized type of the object being constructed
   * @return a default instance of the object represented by type
   */
  public T createInstance(Type type);
}
