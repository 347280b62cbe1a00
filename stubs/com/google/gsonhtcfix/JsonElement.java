// Stand-in for the repackaged Gson's JsonElement: a type only, named by the (de)serializer interfaces.
package com.google.gsonhtcfix;

/**
 * Empty here; Gson's JsonElement offers getAsString, isJsonNull and similar.
 */
public abstract class JsonElement {
}
