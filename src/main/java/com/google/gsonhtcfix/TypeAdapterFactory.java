package com.google.gsonhtcfix;

import com.google.gsonhtcfix.reflect.TypeToken;

/**
 * Returning null tells Gson to try its other factories for that type.
 */
public interface TypeAdapterFactory {
  /**
   * Returns a type adapter for {@code type}, or null if this factory doesn't
   * support {@code type}.
   */
  <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
