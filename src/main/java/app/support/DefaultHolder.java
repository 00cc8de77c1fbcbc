/*
 * Holds two shared constants: an empty Item array and a Value built from 1.
 */
package app.support;

import values.Value;

public abstract class DefaultHolder {
  public static final items.Item[] emptyItems = new items.Item[0];
  public static final Value defaultValue = new Value(1);
}
