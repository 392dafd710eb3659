/*
 * Stand-in for the Marketing Cloud SDK's registration manager (see MarketingCloudSdk): the contact
 * key and tags live in memory; an edit is applied by commit, which refuses an empty contact key.
 */
package com.salesforce.marketingcloud.registration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

public class RegistrationManager {

    private String contactKey;
    private final Set<String> tags = new LinkedHashSet<>();
    private final String deviceId = UUID.randomUUID().toString();
    private final List<RegistrationEventListener> listeners = new ArrayList<>();

    /** Told of the registration each time a commit changes it. */
    public interface RegistrationEventListener {
        void onRegistrationReceived(Registration registration);
    }

    public void registerForRegistrationEvents(RegistrationEventListener listener) {
        listeners.add(listener);
    }

    public Editor edit() {
        return new Editor();
    }

    public class Editor {
        private String newContactKey;
        private boolean contactKeySet;
        private final Set<String> newTags = new LinkedHashSet<>();

        public Editor setContactKey(String contactKey) {
            this.newContactKey = contactKey;
            this.contactKeySet = true;
            return this;
        }

        public Editor addTag(String tag) {
            newTags.add(tag);
            return this;
        }

        public boolean commit() {
            if (contactKeySet && (newContactKey == null || newContactKey.trim().isEmpty())) {
                return false;
            }
            if (contactKeySet) {
                contactKey = newContactKey;
            }
            tags.addAll(newTags);
            // The system token is always null here, since this stub never receives a push token,
            // while the SDK fills it in from the device's push registration.
            Registration registration = new Registration(deviceId, null, contactKey,
                    Collections.unmodifiableSet(new LinkedHashSet<>(tags)), Locale.getDefault().toString());
            // Listeners hear of the change at once on the committing thread, while the SDK sends
            // the registration to its server and reports it later.
            for (RegistrationEventListener listener : listeners) {
                listener.onRegistrationReceived(registration);
            }
            return true;
        }
    }
}
