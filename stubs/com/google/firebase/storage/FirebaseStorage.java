// Stand-in for Firebase Storage: there is no storage backend here. A "gs://" address resolves to a
// reference that only carries the address, so an image load from it finds no loader and fails (the
// row keeps its placeholder).
package com.google.firebase.storage;

public final class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReferenceFromUrl(String url) {
        if (url == null || !url.startsWith("gs://")) {
            throw new IllegalArgumentException("Not a gs:// address: " + url);
        }
        return new StorageReference(url);
    }
}
