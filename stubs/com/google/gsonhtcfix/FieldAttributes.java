// Stand-in for the repackaged Gson's FieldAttributes: a type only, named by ExclusionStrategy.
package com.google.gsonhtcfix;

/**
 * Empty; Gson's version exposes the field's name, type and annotations.
 */
public final class FieldAttributes {
}
