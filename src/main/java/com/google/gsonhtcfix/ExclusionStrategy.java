package com.google.gsonhtcfix;

/**
 * Defines the expected methods that should be provided for Gson to evaluate whether or not
 * a specific field or class should be serialized or deserialized.
 *
 */
public interface ExclusionStrategy {

  /**
   * @param f the field object that is under test.
   * @return true if the field should be ignored; otherwise false.
   */
  public boolean shouldSkipField(FieldAttributes f);

  /**
   * @param clazz the class object that is under test.
   * @return true if the class should be ignored; otherwise false.
   */
  public boolean shouldSkipClass(Class<?> clazz);

}
