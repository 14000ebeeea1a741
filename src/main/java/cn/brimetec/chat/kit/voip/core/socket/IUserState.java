/*
 * Declares two no-argument callbacks, userLogout and userLogin, for reacting to the user's login
 * state.
 */
package cn.brimetec.chat.kit.voip.core.socket;

public interface IUserState {
    void userLogout();
    void userLogin();
}
