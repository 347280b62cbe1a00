package com.google.gsonhtcfix;

import java.lang.reflect.Type;

/**
 * Context for deserialization that is passed to a custom deserializer during invocation of its
 * {@link JsonDeserializer#deserialize(JsonElement, Type, JsonDeserializationContext)}
 * method.
 */
public interface JsonDeserializationContext {

  /**
   * Invokes default deserialization on the specified object. It should never be
   * invoked on the element received as a parameter of the {@link JsonDeserializer#deserialize(JsonElement, Type, JsonDeserializationContext)} method. Doing
   * so will result in an infinite loop since Gson will in-turn call the custom
   * deserializer again.
   *
   * <p>You should only invoke this if you cannot modify the actual class being
   * deserialized (to register a new deserializer or use the {@link com.google.gson.annotations.JsonAdapter} annotation), or if you do not want to
   * modify the deserialization of all objects to the target type (and only
   * customize a specific field, perhaps).
   *
   * @param <T> The type of the deserialized object.
   * @param json the parsed {@link JsonElement} that needs to be deserialized.
   * @param typeOfT The type of the deserialized object.
   * @return an object of type T from the json.
   * @throws JsonParseException if the parsed {@code json} is malformed
   */
  public <T> T deserialize(JsonElement json, Type typeOfT) throws JsonParseException;
}
