package com.google.gsonhtcfix;

import java.lang.reflect.Type;

/**
 * Interface representing a custom serializer for Json. You should write a custom serializer,
 * if you are not happy with the default serialization done by Gson. You will
 * also need to register this serializer with {@link GsonBuilder}.
 *
 * <p>Gson has implemented serializers for some common classes. For example
 * {@link Collection}, {@link java.util.Map}, and {@link java.util.Date}.</p>
 *
 * <p>Let us look at example where defining a serializer will produce a more compact Json
 * output for the same object. One such use case is the {@link java.util.Date} object.
 * The default serialization of a {@link java.util.Date} class yields the following:</p>
 *
 * <pre>
 * {"year":2009,"month":8,"day":14,"hours":10,"minutes":2,"seconds":29}
 * </pre>
 *
 * I am going to write a custom serializer that will produce the following single string
 * output for the same {@link java.util.Date} object:
 *
 * <pre>
 * "Aug 14, 2009"
 * </pre>
 *
 * <pre>
 * JsonSerializer&lt;Date&gt; ser = new JsonSerializer&lt;Date&gt;() {
 *   public JsonElement serialize(Date src, Type typeOfSrc,
 *     JsonSerializationContext context) {
 *     SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy");
 *     return new JsonPrimitive(format.format(src));
 *   }
 * };
 * Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, ser).create();
 * System.out.println(gson.toJson(new Date()));
 * </pre>
 *
 * @param <T> the type of the Object that will be serialized
 */
public interface JsonSerializer<T> {

  /**
   * Gson invokes this call-back method during serialization when it encounters a field of the
   * specified type.
   *
   * <p>In the implementation of this call-back method, you should consider invoking
   * {@link JsonSerializationContext#serialize(Object, Type)} method to create
   * JsonElements for any non-trivial field of the {@code src} object. However, you should never
   * invoke it on the {@code src} object itself since that will cause an infinite loop (Gson will
   * call your call-back method again).</p>
   *
   * @param src the object that needs to be converted to Json.
   * @param typeOfSrc the actual type (fully genericized version) of the source object.
   * @return a JsonElement corresponding to the specified object.
   */
  public JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context);
}
