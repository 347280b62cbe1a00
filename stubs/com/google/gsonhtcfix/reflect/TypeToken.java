// Stand-in for the repackaged Gson's TypeToken: a type only, named by TypeAdapterFactory.
package com.google.gsonhtcfix.reflect;

/**
 * Empty here; Gson's TypeToken provides getType and getRawType.
 */
public class TypeToken<T> {
}
