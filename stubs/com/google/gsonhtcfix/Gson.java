// Stand-in for the repackaged Gson's entry point: only fromJson(String, Class), handed on to the
// real Gson.
package com.google.gsonhtcfix;

public final class Gson {

  /**
   * Always a default Gson, so adapters or exclusions set through the real GsonBuilder never apply.
   */
  private final com.google.gson.Gson gson = new com.google.gson.Gson();

  public <T> T fromJson(String json, Class<T> classOfT) {
    return gson.fromJson(json, classOfT);
  }
}
