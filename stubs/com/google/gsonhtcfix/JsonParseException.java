// Stand-in for the repackaged Gson's JsonParseException: a type only, named by the deserializer interfaces.
package com.google.gsonhtcfix;

/**
 * No-argument only; Gson's version also takes a message and cause.
 */
public class JsonParseException extends RuntimeException {
}
