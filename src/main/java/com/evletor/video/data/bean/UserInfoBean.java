package com.evletor.video.data.bean;

/**
 * Reply of oauth/weChatLogin, login/login and oauth/mobile. No screen reads its members.
 */
public class UserInfoBean extends BaseEntity {
}
