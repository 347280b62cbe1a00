// Stand-in for the repackaged Gson's TypeAdapter: a type only, named by TypeAdapterFactory.
package com.google.gsonhtcfix;

/**
 * Empty here; Gson's TypeAdapter declares abstract read and write methods.
 */
public abstract class TypeAdapter<T> {
}
