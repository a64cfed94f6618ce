/*
 * Tracks outgoing request URLs and the app user's ID in one shared manager.
 * registerOutgoingUrlRequest adds each URL to a list under urlLock. Then, under timerLock, it
 * creates a Timer once and schedules a DelayedTask holding this manager to run 5000 ms later.
 * setUserID compares the given ID with the user_id held in preferences reached through UriSource,
 * stores any change, and reports new IDs to PxSdk. getInstance must create the instance first,
 * because it builds the list and both locks that the other methods use.
 */
package com.evreren.msdk;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Timer;
import java.util.concurrent.locks.ReentrantLock;

import app.crash2.PxSdk;

import app.session4.DelayedTask;

import storage.UriSource;

public class PXAccountDefenderManager {

    public Context context;

    public ArrayList<String> outgoingUrls;


    public ReentrantLock urlLock;

    public Timer timer;

    public ReentrantLock timerLock;


    /**
     * Only the call that finds timer null schedules the task. Later calls just add their URL,
     * which is why the list and the timer are guarded by separate locks.
     */
    public void registerOutgoingUrlRequest(@NonNull String urlString) {
        this.urlLock.lock();
        if (urlString != null) {
            this.outgoingUrls.add(urlString);
        }

        this.urlLock.unlock();

        this.timerLock.lock();

        if (this.timer == null) {
            this.timer = new Timer();
            this.timer.schedule(new DelayedTask(this, 2), 5*1000); // delay in milliseconds

        }

        this.timerLock.unlock();
    }



    public static PXAccountDefenderManager instance = null;

    /**
     * Synchronized so that concurrent first calls cannot build two managers. The context passed on
     * any later call is ignored.
     */
    public static synchronized PXAccountDefenderManager getInstance(Context context) {
        if (instance == null) {
            instance = new PXAccountDefenderManager();
            instance.outgoingUrls = new ArrayList<>();
            instance.urlLock = new ReentrantLock();
            instance.timerLock = new ReentrantLock();
            instance.context = context;
        }

        return instance;
    }


    /**
     * An empty ID is treated like null. If the ID is cleared while one is stored, the stored ID is
     * copied to old_user_id, user_id is set to null, and nothing is reported. A new ID with none
     * stored is saved and reported alone. A different ID is saved and reported together with the
     * previous one. The same ID returns at once.
     */
    public void setUserID(@Nullable String userID) {
        String gotUserID = userID;

        if (userID != null) {
            if (userID.isEmpty()) {
                gotUserID = null;
            }
        }

        String userIDInStore = ((SharedPreferences) UriSource.get(this.context).preferences).getString("user_id", null);

        // if nothing is set at all
        if (gotUserID == null) {

            // if user id was set before and was reset, reset it in local storage too
            if (userIDInStore != null) {
                SharedPreferences.Editor oldIdEditor = ((SharedPreferences) UriSource.get(this.context).preferences).edit();
                oldIdEditor.putString("old_user_id", userIDInStore);
                oldIdEditor.apply();
                SharedPreferences.Editor userIdEditor = ((SharedPreferences) UriSource.get(this.context).preferences).edit();
                userIdEditor.putString("user_id", null);
                userIdEditor.apply();

            }
        } else { // if userIDs were set
            if (userIDInStore == null) { // if no userID was set before, set written one as the current
                SharedPreferences.Editor userIdEditor = ((SharedPreferences) UriSource.get(this.context).preferences).edit();
                userIdEditor.putString("user_id", gotUserID);
                userIdEditor.apply();

                // report the new user id
                PxSdk.getInstance().notifyUserIdChanged(gotUserID, null, null);
            } else {
                if (gotUserID.equals(userIDInStore)) {
                    return; // userIDs are the same
                } else {
                    SharedPreferences.Editor oldIdEditor = ((SharedPreferences) UriSource.get(this.context).preferences).edit();
                    oldIdEditor.putString("old_user_id", userIDInStore);
                    oldIdEditor.apply();
                    SharedPreferences.Editor userIdEditor = ((SharedPreferences) UriSource.get(this.context).preferences).edit();
                    userIdEditor.putString("user_id", gotUserID);
                    userIdEditor.apply();

                    // report the new and the previous user id
                    PxSdk.getInstance().notifyUserIdChanged(gotUserID, userIDInStore, null);
                }
            }

            // only in this case, we reset the old UserID key
            SharedPreferences.Editor resetEditor = ((SharedPreferences) UriSource.get(this.context).preferences).edit();
            // Reached only after user_id was just set to a new non-null value, so old_user_id ends
            // up removed in that case.
            resetEditor.putString("old_user_id", null);
            resetEditor.apply();
        }
    }



}
