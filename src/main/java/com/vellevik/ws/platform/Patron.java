/*
 * Holds a user's identity as five plain strings. All are set once by the constructor and only read
 * through getters. There are no setters, equals or hashCode, so two patrons for the same user are
 * distinct objects.
 */
package com.vellevik.ws.platform;

/**
 * The signed-in user as the platform reports it. Any field may be null.
 */
public class Patron
{
    private String userId;
    private String email;
    private String nickname;
    private String authDomain;
    private String federatedIdentity;

    /**
     * The arguments come in the same order as the getters below, and none is checked or defaulted.
     */
    public Patron(String userId, String email, String nickname, String authDomain, String federatedIdentity)
    {
        this.userId = userId;
        this.email = email;
        this.nickname = nickname;
        this.authDomain = authDomain;
        this.federatedIdentity = federatedIdentity;
    }

    public String getUserId()
    {
        return userId;
    }
    public String getEmail()
    {
        return email;
    }
    public String getNickname()
    {
        return nickname;
    }
    public String getAuthDomain()
    {
        return authDomain;
    }
    public String getFederatedIdentity()
    {
        return federatedIdentity;
    }

}
