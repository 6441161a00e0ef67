// Stand-in for Firestore's FieldTransform (the app's writes make none).
package com.google.firebase.firestore.model.mutation;

public final class FieldTransform {
}
