package com.google.gsonhtcfix;

import java.lang.reflect.Type;

/**
 * Context for serialization that is passed to a custom serializer during invocation of its
 * {@link JsonSerializer#serialize(Object, java.lang.reflect.Type, JsonSerializationContext)}
 * method.
 */
public interface JsonSerializationContext {

  /**
   * Invokes default serialization on the specified object.
   *
   * <p>You should only invoke this if you cannot modify the actual class being
   * serialized (to register a new serializer or use the {@link com.google.gson.annotations.JsonAdapter} annotation), or if you do not
   * want to modify the serialization of all objects of a target type (and only
   * customize a specific field, perhaps).
   *
   * @param src the object that needs to be converted to Json.
   * @return a {@link JsonElement} corresponding to the specified object.
   */
  public JsonElement serialize(Object src);

  /**
   * Invokes default serialization on the specified object passing the specific type information.
   * It should never be invoked on the element received as a parameter of the
   * {@link JsonSerializer#serialize(Object, java.lang.reflect.Type, JsonSerializationContext)} method. Doing
   * so will result in an infinite loop since Gson will in-turn call the custom serializer again.
   *
   * <p>You should only invoke this if you cannot modify the actual class being
   * serialized (to register a new serializer or use the {@link com.google.gson.annotations.JsonAdapter} annotation), or if you do not
   * want to modify the serialization of all objects of a target type (and only
   * customize a specific field, perhaps).
   *
   * @param src the object that needs to be converted to Json.
   * @param typeOfSrc the actual type (fully genericized version) of the source object.
   * @return a {@link JsonElement} corresponding to the specified object.
   */
  public JsonElement serialize(Object src, Type typeOfSrc);
}
