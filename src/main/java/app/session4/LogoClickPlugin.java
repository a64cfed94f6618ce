/*
 * Chat plugin with a fixed id that blocks one URL path and handles each block through a lambda. It
 * supplies no cookies, script, topics, capabilities, message hook or load hook, and returns null
 * for each of them.
 */
package app.session4;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.casino.GameAnalytics;

import app.lobby.ui2.LobbyLambda;

import app.plugins.ChatPlugin;

import kotlin.jvm.functions.Function2;

public final class LogoClickPlugin implements ChatPlugin {

    public final List pathSegments;
    public final LobbyLambda handler;

    public LogoClickPlugin(String path, GameAnalytics gameAnalytics) {
        // listOf yields a one-element list holding the constructor's path, and getUrlBlockList
        // returns that same list on every call.
        this.pathSegments = kotlin.collections.CollectionsKt.listOf(path);
        // The handler is given this plugin and the analytics object, so a blocked load can reach
        // both.
        this.handler = new LobbyLambda(8, this, gameAnalytics);
    }

    @Override
    public final String getId() {
        return "casino/plugin/onLogoClick";
    }

    @Override
    public final List getUrlBlockList() {
        return this.pathSegments;
    }

    @Override
    public final Map getCookies() {
        return null;
    }

    @Override
    public final Function2 getOnUrlLoaded() {
        return null;
    }

    @Override
    public final Function2 getOnUrlBlocked() {
        return this.handler;
    }

    @Override
    public final kotlin.jvm.functions.Function5 getOnMessage() {
        return null;
    }

    @Override
    public final Set getSubscribedTopics() {
        return null;
    }

    @Override
    public final String getInjectedJavascript() {
        return null;
    }

    @Override
    public final Set getCapabilities() {
        return null;
    }
}
