package com.valtarex.ducatilinkapi.aws;

import io.reactivex.functions.Function;

import it.cybevan.ducatilinkapi.model.User;

// Stores the received user under the captured id and passes the id on.
public final class UserSaveFunction implements Function<User, String> {

    public final String userId;

    public UserSaveFunction(String userId) {
        this.userId = userId;
    }

    @Override
    public final String apply(User user) throws Exception {
        AwsAdapter.SaveProfileWithUserId(this.userId, user);
        return this.userId;
    }
}
