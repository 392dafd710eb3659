/*
 * Holds one user profile as a Realm-persisted record keyed by a string id, with account identity,
 * login tokens, names, avatar links, two timestamps, a status string, a synchronize flag and
 * reward and distance counters. Callers get instances from one of two factories or the plain
 * constructor, then read and write each field through its get/set pair. Every public accessor
 * delegates to a matching realmGet$/realmSet$ method. On a plain instance that method reads or
 * writes the backing field directly. A RealmObjectProxy subclass can override those methods so the
 * same public calls reach the database instead.
 */
package com.valtarex.ducatilinkapi.realm.dao;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_valtarex_ducatilinkapi_realm_dao_RealmProfileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class RealmProfile extends RealmObject
        implements com_valtarex_ducatilinkapi_realm_dao_RealmProfileRealmProxyInterface {

    /**
     * Only a RealmObjectProxy instance has an object context to inject. An instance built with new
     * RealmProfile() is not a proxy, so the check is skipped and the object stays an unmanaged,
     * field-backed value.
     */
    public RealmProfile() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds the fixed placeholder profile. Id and username are both "default", contactId is the
     * empty string rather than null, both timestamps are the current time and status is
     * "synchronized". Every other field keeps its Java default: null strings, false and 0. Each
     * call returns a new instance, so two calls give two objects with the same primary key.
     */
    public static RealmProfile newDefaultProfileInstance() {
        RealmProfile retVal = new RealmProfile();
        retVal.setId("default");
        retVal.setContactId("");
        retVal.setUsername("default");
        retVal.setLastRemoteUpdate(new Date());
        retVal.setLastLoginFrom(new Date());
        retVal.setStatus("synchronized");
        return retVal;
    }

    /**
     * Builds a fresh profile for the given id, or for a random UUID string when _id is null; that
     * value is used as both id and username. Both timestamps are new Date(0), which is 0 ms since
     * the epoch, so they compare earlier than any later time. Status is "created". Unlike the
     * default profile, contactId is left null here.
     */
    public static RealmProfile newProfile(String _id) {
        String id = _id;
        if (id == null) {
            id = java.util.UUID.randomUUID().toString();
        }

        RealmProfile retVal = new RealmProfile();
        retVal.setId(id);
        retVal.setUsername(id);
        retVal.setLastRemoteUpdate(new Date(0));
        retVal.setLastLoginFrom(new Date(0));
        retVal.setStatus("created");
        return retVal;
    }

    /**
     * Primary key. Both factories set it before returning: to "default", to the caller's id, or to
     * a random UUID.
     */
    @PrimaryKey
    private String id;

    private String username;

    private String contactId;

    private String email;

    private String url;

    /**
     * token, refreshToken and tokenJwt are strings stored exactly as given. Neither factory sets
     * them, so a newly built profile starts with all three null.
     */
    private String token;

    private String refreshToken;

    private String tokenJwt;

    private String avatarUrl;

    private String avatarThumbnailUrl;

    private String nickName;

    private String firstName;

    private String lastName;

    private String displayName;

    /**
     * Both dates are set by each factory: to now for the default profile, and to 0 ms since the
     * epoch in newProfile.
     */
    private Date lastLoginFrom;

    private Date lastRemoteUpdate;

    /**
     * The factories write "synchronized" for the default profile and "created" for a new one.
     * setStatus accepts any string, including null.
     */
    private String status;

    private String timezone;

    /**
     * Not set by either factory, so it starts false.
     */
    private boolean synchronize;

    /**
     * recordedKm and rewardPoints start at 0, and the badge and trophy strings start null. These
     * four fields are public, but their getters and setters below still go through
     * realmGet$/realmSet$.
     */
    public long recordedKm;

    public long rewardPoints;

    public String rewardBadges;

    public String rewardTrophies;

    /**
     * Each public getter returns the result of its realmGet$ method. On a proxy, the read
     * therefore comes from the proxy's override rather than from the field.
     */
    public String getAvatarThumbnailUrl() {
        return realmGet$avatarThumbnailUrl();
    }

    public String getAvatarUrl() {
        return realmGet$avatarUrl();
    }

    public String getContactId() {
        return realmGet$contactId();
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public String getId() {
        return realmGet$id();
    }

    public Date getLastLoginFrom() {
        return realmGet$lastLoginFrom();
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public Date getLastRemoteUpdate() {
        return realmGet$lastRemoteUpdate();
    }

    public String getNickName() {
        return realmGet$nickName();
    }

    public long getRecordedKm() {
        return realmGet$recordedKm();
    }

    public String getRefreshToken() {
        return realmGet$refreshToken();
    }

    public String getRewardBadges() {
        return realmGet$rewardBadges();
    }

    public long getRewardPoints() {
        return realmGet$rewardPoints();
    }

    public String getRewardTrophies() {
        return realmGet$rewardTrophies();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public String getTimezone() {
        return realmGet$timezone();
    }

    public String getToken() {
        return realmGet$token();
    }

    public String getTokenJwt() {
        return realmGet$tokenJwt();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public String getUsername() {
        return realmGet$username();
    }

    public boolean isSynchronize() {
        return realmGet$synchronize();
    }

    /**
     * Each public setter passes its value unchanged to the matching realmSet$ method. No setter
     * validates or converts input, so null strings and null Dates are stored as given.
     */
    public void setAvatarThumbnailUrl(String avatarThumbnailUrl) {
        realmSet$avatarThumbnailUrl(avatarThumbnailUrl);
    }

    public void setAvatarUrl(String avatarUrl) {
        realmSet$avatarUrl(avatarUrl);
    }

    public void setContactId(String contactId) {
        realmSet$contactId(contactId);
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setLastLoginFrom(Date lastLoginFrom) {
        realmSet$lastLoginFrom(lastLoginFrom);
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public void setLastRemoteUpdate(Date lastRemoteUpdate) {
        realmSet$lastRemoteUpdate(lastRemoteUpdate);
    }

    public void setNickName(String nickName) {
        realmSet$nickName(nickName);
    }

    public void setRecordedKm(long recordedKm) {
        realmSet$recordedKm(recordedKm);
    }

    public void setRefreshToken(String refreshToken) {
        realmSet$refreshToken(refreshToken);
    }

    public void setRewardBadges(String rewardBadges) {
        realmSet$rewardBadges(rewardBadges);
    }

    public void setRewardPoints(long rewardPoints) {
        realmSet$rewardPoints(rewardPoints);
    }

    public void setRewardTrophies(String rewardTrophies) {
        realmSet$rewardTrophies(rewardTrophies);
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public void setSynchronize(boolean synchronize) {
        realmSet$synchronize(synchronize);
    }

    public void setTimezone(String timezone) {
        realmSet$timezone(timezone);
    }

    public void setToken(String token) {
        realmSet$token(token);
    }

    public void setTokenJwt(String tokenJwt) {
        realmSet$tokenJwt(tokenJwt);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public void setUsername(String username) {
        realmSet$username(username);
    }

    /**
     * Each realmGet$ returns its field directly. A RealmObjectProxy subclass can override these
     * methods, which is why the public getters call them instead of reading the fields.
     */
    @Override
    public String realmGet$avatarThumbnailUrl() {
        return avatarThumbnailUrl;
    }

    @Override
    public String realmGet$avatarUrl() {
        return avatarUrl;
    }

    @Override
    public String realmGet$contactId() {
        return contactId;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Date realmGet$lastLoginFrom() {
        return lastLoginFrom;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public Date realmGet$lastRemoteUpdate() {
        return lastRemoteUpdate;
    }

    @Override
    public String realmGet$nickName() {
        return nickName;
    }

    @Override
    public long realmGet$recordedKm() {
        return recordedKm;
    }

    @Override
    public String realmGet$refreshToken() {
        return refreshToken;
    }

    @Override
    public String realmGet$rewardBadges() {
        return rewardBadges;
    }

    @Override
    public long realmGet$rewardPoints() {
        return rewardPoints;
    }

    @Override
    public String realmGet$rewardTrophies() {
        return rewardTrophies;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public boolean realmGet$synchronize() {
        return synchronize;
    }

    @Override
    public String realmGet$timezone() {
        return timezone;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public String realmGet$tokenJwt() {
        return tokenJwt;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    /**
     * Each realmSet$ writes its field directly with no checks. The public setters route through
     * them for the same reason the getters do.
     */
    @Override
    public void realmSet$avatarThumbnailUrl(String avatarThumbnailUrl) {
        this.avatarThumbnailUrl = avatarThumbnailUrl;
    }

    @Override
    public void realmSet$avatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void realmSet$contactId(String contactId) {
        this.contactId = contactId;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$lastLoginFrom(Date lastLoginFrom) {
        this.lastLoginFrom = lastLoginFrom;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$lastRemoteUpdate(Date lastRemoteUpdate) {
        this.lastRemoteUpdate = lastRemoteUpdate;
    }

    @Override
    public void realmSet$nickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public void realmSet$recordedKm(long recordedKm) {
        this.recordedKm = recordedKm;
    }

    @Override
    public void realmSet$refreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public void realmSet$rewardBadges(String rewardBadges) {
        this.rewardBadges = rewardBadges;
    }

    @Override
    public void realmSet$rewardPoints(long rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    @Override
    public void realmSet$rewardTrophies(String rewardTrophies) {
        this.rewardTrophies = rewardTrophies;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$synchronize(boolean synchronize) {
        this.synchronize = synchronize;
    }

    @Override
    public void realmSet$timezone(String timezone) {
        this.timezone = timezone;
    }

    @Override
    public void realmSet$token(String token) {
        this.token = token;
    }

    @Override
    public void realmSet$tokenJwt(String tokenJwt) {
        this.tokenJwt = tokenJwt;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }
}
