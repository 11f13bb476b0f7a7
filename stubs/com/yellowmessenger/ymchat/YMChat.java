/*
 * Stand-in for the Yellow Messenger chat SDK (com.yellowmessenger:ymchat), which is not served:
 * only the members the app calls. There is no chat bot to open here, so startChatbot always fails
 * the way the SDK does when it cannot start.
 */
package com.yellowmessenger.ymchat;

import android.content.Context;

import com.yellowmessenger.ymchat.models.YMConfig;

public class YMChat {
    private static YMChat instance;

    public YMConfig config;

    public static synchronized YMChat getInstance() {
        if (instance == null) {
            instance = new YMChat();
        }
        return instance;
    }

    public void startChatbot(Context context) throws Exception {
        if (config == null || config.botId == null) {
            throw new Exception("YMChat: config with a bot id is required");
        }
        throw new Exception("YMChat: the chat SDK is not available in this build");
    }
}
