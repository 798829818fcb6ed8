/*
 * Application that sets up the logging, app-state and preference helpers and the DBFlow database
 * at startup, and keeps two static registries. The first is a per-host map of cookies held in
 * callbackMap, and the second is a stack of open activities. Both are created in onCreate.
 * finishAllActivities finishes every tracked activity and then nulls both registries. Each static
 * method checks them for null, so later calls do nothing or return an empty list.
 */
package com.dorletro.groupbuyxsm;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;

import app.db.ModelConstants;
import app.util.AppStateUtil;
import app.util.Logger;
import app.util.PrefsStore;

import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import okhttp3.HttpUrl;
import okhttp3.Cookie;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;

public class MyApplication extends Application {

    /**
     * The outer key is the host string and the inner key is the name passed to addCallback; only
     * the inner maps are concurrent.
     */
    public static Map<String, ConcurrentHashMap<String, Cookie>> callbackMap;
    public static Stack<AppCompatActivity> activityStack;

    @Override
    public void onCreate() {
        super.onCreate();
        activityStack=new Stack<>();
        callbackMap=new HashMap<>();

        Logger.init(getApplicationContext());
        AppStateUtil.init(getApplicationContext());
        PrefsStore.init(getApplicationContext());

        FlowConfig.Builder configBuilder = FlowConfig.builder(getApplicationContext());
        configBuilder.addDatabaseConfig(DatabaseConfig.builder(ModelConstants.class).build());
        // Databases are opened during init instead of on first access.
        configBuilder.openDatabasesOnInit(true);
        FlowManager.init(configBuilder.build());
    }

    public static void clearCallbacks(){
        if(callbackMap!=null){
            callbackMap.clear();
        }
    }

    public static List<Cookie> getCallbacks(HttpUrl requestUrl){
        List<Cookie> cookieList=new ArrayList<>();
        // Lookup uses requestUrl.host(), so cookies are found only if addCallback was given the
        // bare host as its url key; a key such as a full URL never matches.
        if(callbackMap!=null && callbackMap.containsKey(requestUrl.host())){
            ConcurrentHashMap<String, Cookie> urlMap = callbackMap.get(requestUrl.host());
            cookieList.addAll(urlMap.values());
        }
        return cookieList;
    }

    /**
     * A second cookie with the same parmsName under the same key replaces the first.
     */
    public static void addCallback(String url, String parmsName, Cookie cookie){
        if(callbackMap!=null){
            if(!callbackMap.containsKey(url)){
                callbackMap.put(url, new ConcurrentHashMap<String, Cookie>());
            }
            ConcurrentHashMap<String, Cookie> urlMap = callbackMap.get(url);
            urlMap.put(parmsName, cookie);
        }
    }

    public static void pushActivity(AppCompatActivity activity){
        // Duplicates are skipped, so each activity appears at most once.
        if(activityStack!=null && !activityStack.contains(activity)){
            activityStack.add(activity);
        }
    }

    public static void popActivity(AppCompatActivity activity){
        if(activityStack!=null && activityStack.contains(activity)){
            activityStack.remove(activity);
        }
    }

    public static void finishActivity(AppCompatActivity activity){
        if(activity!=null && !activity.isFinishing()){
            activity.finish();
        }
    }

    public static void finishAllActivities(){
        AppCompatActivity activity;

        if(activityStack!=null){
            // Walks from the top of the stack down, finishing the newest activity first;
            // finishActivity skips those already finishing.
            for(int i = activityStack.size()-1; i >= 0; i--){
                activity=activityStack.get(i);
                finishActivity(activity);
            }
            activityStack.clear();
        }

        // From here on, pushActivity, popActivity, addCallback and getCallbacks do nothing or
        // return empty, because both fields are null.
        activityStack=null;
        if(callbackMap!=null){
            callbackMap.clear();
            callbackMap=null;
        }
    }
}
