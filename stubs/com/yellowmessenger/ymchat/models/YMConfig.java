/*
 * Stand-in for the Yellow Messenger chat SDK's bot configuration (not served): the fields the app
 * sets before opening the chat.
 */
package com.yellowmessenger.ymchat.models;

import java.util.HashMap;

public class YMConfig {
    public String botId;
    public String ymAuthenticationToken = "";
    public boolean enableHistory = false;
    public HashMap<String, Object> payload = new HashMap<>();
    public int version = 1;

    public YMConfig(String botId) {
        this.botId = botId;
    }
}
