package com.dh.bluelock.util;

import java.util.HashMap;

/**
 * CommandBuilder's second value map (overrideValues). Nothing in this tree puts values in it.
 */
final class OverrideValueMap extends HashMap {
}
