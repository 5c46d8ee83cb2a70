// Stand-in for a Firebase Storage reference (see FirebaseStorage): it only carries its address.
package com.google.firebase.storage;

public final class StorageReference {
    private final String url;

    StorageReference(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
