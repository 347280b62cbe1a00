package com.google.gsonhtcfix;

import java.lang.reflect.Field;

/**
 * A naming policy to apply to field elements when serializing or deserializing
 * field names.
 */
public interface FieldNamingStrategy {

  /**
   * Translates the field name into its Json field name representation.
   *
   * @param f the field object that we are translating
   * @return the translated field name.
   */
  public String translateName(Field f);

}
