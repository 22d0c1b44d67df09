/*
 * Getters for auth domain, federated identity, nickname, user id and email, plus an emptiness
 * check.
 */
package com.vellevik.ws;

public interface GaeUserStruct
{
    String getAuthDomain();
    String getFederatedIdentity();
    String getNickname();
    String getUserId();
    String getEmail();
    boolean isEmpty();
}
