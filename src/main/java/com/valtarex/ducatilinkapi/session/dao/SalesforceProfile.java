package com.valtarex.ducatilinkapi.session.dao;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's identity as the Salesforce identity URL (the JWT "sub") answers it, read by
 * Retrofit/Gson in SessionManager. The contact id and the nickname chosen for the app are custom
 * attributes of the account.
 */
public class SalesforceProfile {

    public static class Photos {
        @SerializedName("picture")
        public String picture;
        @SerializedName("thumbnail")
        public String thumbnail;
    }

    @SerializedName("id")
    private String id;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("organization_id")
    private String organizationId;

    @SerializedName("username")
    private String username;

    @SerializedName("nick_name")
    private String nickName;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("email")
    private String email;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("timezone")
    private String timezone;

    @SerializedName("photos")
    private Photos photos;

    @SerializedName("custom_attributes")
    private SalesforceCustomAttributes customAttributes;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getUsername() {
        return username;
    }

    public String getNickName() {
        return nickName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getPicture() {
        return photos != null ? photos.picture : null;
    }

    public String getThumbnail() {
        return photos != null ? photos.thumbnail : null;
    }

    public SalesforceCustomAttributes getCustomAttributes() {
        return customAttributes;
    }

    public String getContactId() {
        return customAttributes != null ? customAttributes.getContactId() : null;
    }

    /** The nickname linked to the app's account, empty until the user chose one. */
    public String getCustomNickname() {
        return customAttributes != null ? customAttributes.getConnectedAppLinkedNickname() : null;
    }
}
