package com.alipay.b.a.a.c.b;

/**
 * Stand-in for a type of the Alipay SDK's obfuscated internals: the listener type that the
 * given com.alipay.b.a.a.e.b takes and keeps. No member of it is called, so it has none.
 */
public interface a {
}
