/*
 * A value holding just an email; its Companion makes one either from a Firestore document snapshot
 * or from the FirebaseAuth instance's current user.
 */
package app.robo.vpn.domain.model;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;

public final class User {
    public static final Companion Companion = new Companion();
    private final String email;

    public User(String email) {
        this.email = email;
    }

    public final String getEmail() {
        return email;
    }

    public static final class Companion {
        public final User fromFirebase(DocumentSnapshot snapshot) {
            // The entry is cast to String, so a document storing another type there throws
            // ClassCastException here.
            return new User((String) snapshot.e("email"));
        }

        /**
         * The signed-in user, or null when nobody or only an anonymous user is signed in.
         */
        public final User getDraft() {
            FirebaseUser user = FirebaseAuth.getInstance().f;
            // A non-null user whose b1() is true also gives null.
            return user == null || user.b1() ? null : new User(user.getEmail());
        }
    }
}
