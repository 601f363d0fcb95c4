// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging),
// which no registry here serves: it issues this installation's push token, hands it out through
// play-services-tasks Tasks, deletes it on request, and tells the running FirebaseMessagingService of
// each newly issued token.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.Base64;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static final SecureRandom RANDOM = new SecureRandom();

    private String token;
    private FirebaseMessagingService service;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** The current token; a new one is issued when there is none, and the running service is told of it. */
    public Task<String> getToken() {
        String issued = null;
        synchronized (this) {
            if (token == null) {
                byte[] bytes = new byte[32];
                RANDOM.nextBytes(bytes);
                token = issued = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
            }
        }
        FirebaseMessagingService current = service;
        if (issued != null && current != null) {
            current.onNewToken(issued);
        }
        return Tasks.forResult(token);
    }

    /** Forgets the token, so that the next getToken issues a new one. */
    public synchronized Task<Void> deleteToken() {
        token = null;
        return Tasks.forResult(null);
    }

    synchronized void attach(FirebaseMessagingService service) {
        this.service = service;
    }

    synchronized void detach(FirebaseMessagingService service) {
        if (this.service == service) {
            this.service = null;
        }
    }
}
