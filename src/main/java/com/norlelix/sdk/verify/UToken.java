package com.norlelix.sdk.verify;

/**
 * Login result handed to the game: status 0 is a channel login, status 1 a local id only.
 */
public class UToken {
    /**
     * 0 means a channel login and 1 means only the local id. The tests see 1 after a cancelled or
     * failed authorisation.
     */
    private final int status;
    private final String userID;
    private final String unionID;
    private final String userName;
    private final String avatar;
    private final String token;
    private final String extension;

    /**
     * Every field is final, so a token never changes after it is handed to the game.
     */
    public UToken(int status, String userID, String unionID, String userName, String avatar, String token, String extension) {
        this.status = status;
        this.userID = userID;
        this.unionID = unionID;
        this.userName = userName;
        this.avatar = avatar;
        this.token = token;
        this.extension = extension;
    }

    /**
     * For a result that carries only an id. The union id, name, avatar, token and extension stay
     * null.
     */
    public UToken(int status, String userID) {
        this(status, userID, null, null, null, null, null);
    }

    public int getStatus() {
        return status;
    }

    public String getUserID() {
        return userID;
    }

    public String getUnionID() {
        return unionID;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getToken() {
        return token;
    }

    public String getExtension() {
        return extension;
    }
}
