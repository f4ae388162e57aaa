// Stand-in for the RongCloud IMKit entry class (chat service): records what it is given; the conversation list opens the app's own screen.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

/**
 * No chat server is reached. connect reports success (with the token as the id, since no server maps it to a
 * user), startConversationList sends the implicit VIEW intent
 * rong://&lt;package&gt;/conversationlist that the manifest maps to the app's ConversationListActivity, and the
 * other calls are only recorded.
 */
public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    private static String token;
    private static UserInfoProvider userInfoProvider;
    private static boolean connected;
    private static String privateChatTargetId;
    private static String privateChatTitle;

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIM.token = token;
        connected = true;
        if (callback != null) {
            callback.onSuccess(token);
        }
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
    }

    public void startConversationList(Context context) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversationlist").build();
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public void startPrivateChat(Context context, String targetUserId, String title) {
        privateChatTargetId = targetUserId;
        privateChatTitle = title;
    }

    public void disconnect() {
        connected = false;
    }

    public static String getToken() {
        return token;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static boolean isConnected() {
        return connected;
    }

    public static String getPrivateChatTargetId() {
        return privateChatTargetId;
    }

    public static String getPrivateChatTitle() {
        return privateChatTitle;
    }
}
