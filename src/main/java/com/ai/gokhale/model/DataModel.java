/*
 * Marker type that makes every model class Serializable.
 */
package com.ai.gokhale.model;

import java.io.Serializable;

public interface DataModel extends Serializable {
}
