package com.dh.bluelock.util;

import java.util.HashMap;

/**
 * Map that answers 0 for a key it does not hold, so CommandBuilder.getDefaultValue always gets an
 * Integer.
 */
final class DefaultValueMap extends HashMap {

  private static final Integer DEFAULT_VALUE = Integer.valueOf(0);

  @Override
  public Object get(Object key) {
    return containsKey(key) ? super.get(key) : DEFAULT_VALUE;
  }
}
