package com.evletor.video.chat.login.model;

/** The IM login's reply: the user's IM id and token, and whether the IM account was made just now. */
public class LoginResult {
    public String userId;
    public String token;
    public boolean register;
}
