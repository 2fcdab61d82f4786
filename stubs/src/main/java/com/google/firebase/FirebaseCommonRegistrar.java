/*
 * Stand-in for Firebase's common component registrar: a reports value made safe (spaces and
 * slashes become underscores).
 */
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
