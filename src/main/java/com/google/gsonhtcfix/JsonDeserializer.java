package com.google.gsonhtcfix;

import java.lang.reflect.Type;

/**
 * Interface representing a custom deserializer for Json. You should write a custom deserializer, if
 * you are not happy with the default deserialization done by Gson. You will
 * also need to register this deserializer with {@link com.google.gson.GsonBuilder}.
 *
 * <p>Let us look at example where defining a deserialization is useful. The {@code MyClass} class
 * has an internal field called {@code originalDate}.</p>
 * <pre>
 * public class MyClass {
 *   private Date originalDate = new Date();
 *
 *   public Date getOriginalDate() { return originalDate; }
 * }
 * </pre>
 *
 * <p>The above class has a method called {@code getOriginalDate()} that exposes the </p>
 * <pre>
 * JsonElement json = ...;
 * JsonDeserializer&lt;Date&gt; deser = new JsonDeserializer&lt;Date&gt;() {
 *   public Date deserialize(JsonElement json, Type typeOfT,
 *     JsonDeserializationContext context) throws JsonParseException {
 *       return new Date(json.getAsJsonPrimitive().getAsLong());
 *   }
 * };
 * Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, deser).create();
 * MyClass target = gson.fromJson(json, MyClass.class);
 * assertEquals(json.getAsLong(), target.getOriginalDate().getTime());
 * </pre>
 *
 * @param <T> type for which the deserializer is being registered. It is possible that a
 *        deserializer may be asked to deserialize a specific generic type of the T.
 */
public interface JsonDeserializer<T> {

  /**
   * Gson invokes this call-back method during deserialization when it encounters a field of the
   * specified type.
   * <p>In the implementation of this call-back method, you should consider invoking
   * {@link JsonDeserializationContext#deserialize(JsonElement, Type)} method to create objects
   * for any non-trivial field of the returned object. However, you should never invoke it on the
   * the same type passing {@code json} since that will cause an infinite loop (Gson will call your
   * call-back method again).</p>
   *
   * @param json The Json data being deserialized
   * @param typeOfT The type of the Object to deserialize to
   * @return a deserialized object of the specified type typeOfT which is a subclass of {@code T}
   * @throws JsonParseException if json is not in the expected format of {@code typeofT}
   */
  public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
      throws JsonParseException;
}
