/*
 * Stand-in for Play services' API client (Api.Client under its obfuscated name): what a client
 * builder's buildClient hands back.
 */
package com.google.android.gms.common.internal;

public interface a {
}
